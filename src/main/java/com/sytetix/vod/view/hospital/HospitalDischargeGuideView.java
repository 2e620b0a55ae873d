/*
 * Builds a two-pane guide screen from a JSON reply: a list of guide titles on the left and a
 * horizontal strip of picture pages on the right, with a "current/total" page label. The base view
 * delivers the JSON to jsonDataRecvCallBack. That method parses every entry into dataList and then
 * calls initView, which wires both panes to that list. Choosing a title swaps the strip to that
 * title's pictures and resets the page to 1. Left and right keys step through the pages and update
 * currentPosition and the label. Up and down always move focus back to the title list. remove
 * drops the data and view references.
 */
package com.sytetix.vod.view.hospital;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalDischargeGuideView extends VoDBaseView {
    /**
     * Filled once by jsonDataRecvCallBack and shared by reference with the left list adapter.
     */
    private ArrayList<HospitalDischargeGuideData> dataList = new ArrayList<HospitalDischargeGuideData>();
    private ListView mList;
    private HospitalFramgment mHospitalFramgment;
    private TextView hospital_content;
    private TextView title;
    private static final String TAG = "HospitalDischargeGuideV";
    private RecyclerView mRecyclerView;
    private HospitalDischargeListAdapter mHospitalDiseaseListAdapter;
    private HospitalDischargeguideAdapter mHospitalDiseaseRecylerAdapter;
    private FragmentManager fm;
    /**
     * Index in dataList of the chosen title; the right pane and the page label both read from this
     * entry.
     */
    private int menuPosition;
    private View lastView;
    private TextView pagenum;
    /**
     * The page number shown in the label, counted from 1, so the strip scrolls to currentPosition
     * - 1.
     */
    private int currentPosition = 1;


    public HospitalDischargeGuideView(Context context, String url) {
        super(context, url);
        // Only the layout is inflated here; child views are looked up in initView, after the data
        // has arrived.
        view = LayoutInflater.from(context).inflate(R.layout.hospital_discharge_guide_view, null);
    }


    @Override
    protected void jsonDataRecvCallBack(String data) {
        Log.i(TAG, "initdata");
        JSONTokener jsonTokener = new JSONTokener(data);
        try {
            Log.i(TAG, "jsonDataRecvCallBack");
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            // Expects an object whose "res" array holds entries with a "Title" object and a "sub"
            // array of objects that have "PicURLRelative".
            JSONArray jsonArray = jsonObject.getJSONArray("res");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.opt(i);
                JSONObject categoryObj = object.getJSONObject("Title");
                HospitalDischargeGuideData hospitalDischargeGuideData = new HospitalDischargeGuideData();
                {
                    // Only the zh-CN name is stored, and the left list later looks names up by
                    // Config's language code.
                    hospitalDischargeGuideData.getNameMap().put("zh-CN", categoryObj.getString("zh-CN"));

                    JSONArray subArray = object.getJSONArray("sub");
                    for (int j = 0; j < subArray.length(); j++) {
                        JSONObject subObject = (JSONObject) subArray.opt(j);
                        // Each picture URL is Config's mainPagePrefix joined directly to the
                        // relative path, with no separator added.
                        hospitalDischargeGuideData.getList().add(Config.getInstance().mainPagePrefix + subObject.getString("PicURLRelative"));
                        Log.i(TAG, "pic size" + Config.getInstance().mainPagePrefix + subObject.getString("PicURLRelative"));
                    }
                }
                {
                    dataList.add(hospitalDischargeGuideData);
                }
            }

        } catch (JSONException e) {
            // A parse error stops the loop, but entries added before it stay in dataList and
            // initView still runs.
            e.printStackTrace();
        }
        menuPosition = 0;
        Log.i(TAG, "dataList size" + dataList.size());
        // Runs even when dataList is empty; initView then skips building the right pane.
        initView();
    }

    class HospitalDischargeGuideData {
        private HashMap<String, String> nameMap = new HashMap<String, String>();  //名称
        private ArrayList<String> list = new ArrayList<String>();

        public HashMap<String, String> getNameMap() {
            return nameMap;
        }

        public void setNameMap(HashMap<String, String> nameMap) {
            this.nameMap = nameMap;
        }


        public ArrayList<String> getList() {
            return list;
        }

        public void setList(ArrayList<String> list) {
            this.list = list;
        }

    }

    private void initView() {
        Log.i(TAG, "initView");
        title = (TextView) view.findViewById(R.id.title);
        title.setText(getName());


        //播放页码
        pagenum = (TextView) view.findViewById(R.id.pageNum);
        //左列表
        mList = (ListView) view.findViewById(R.id.listview);
        mHospitalDiseaseListAdapter = new HospitalDischargeListAdapter(ctx, dataList);
        mList.setAdapter(mHospitalDiseaseListAdapter);
        mList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The left list calls this as the highlight moves, for example on up and down
                // keys, without a click.
                menuPosition = position;
                // A new title starts again at page 1, so the strip is scrolled back to its first
                // picture as well.
                currentPosition = 1;
                mRecyclerView.scrollToPosition(0);
                mHospitalDiseaseListAdapter.setCurPosition(position);
                // A full refresh lets the list adapter move its highlight to the new curPosition.
                mHospitalDiseaseListAdapter.notifyDataSetChanged();
                if (mHospitalDiseaseRecylerAdapter != null) {
                    // changeAll swaps in the chosen title's pictures; with 4 pictures the label
                    // then reads "1/4".
                    mHospitalDiseaseRecylerAdapter.changeAll(dataList.get(position).getList());
                    pagenum.setText("1/" + dataList.get(menuPosition).getList().size());
                }
                mHospitalDiseaseRecylerAdapter.notifyDataSetChanged();  //刷新
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //右列表
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyler);
        /** 设置布局管理器 **/
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        /** 设置Item 间隔 **/
        RecyclerViewItemSpaces itemDecoration = new RecyclerViewItemSpaces(0);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The picture adapter is only created when at least one title was parsed, and it starts
        // with the first title's pictures.
        if (dataList.size() > 0) {
            mHospitalDiseaseRecylerAdapter = new HospitalDischargeguideAdapter(ctx, dataList.get(0).getList());
            mHospitalDiseaseRecylerAdapter.setOnRecyclerItemSelectedListener(new HospitalDischargeguideAdapter.onRecyclerItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // A focused picture at index 2 of 5 sets the label to "3/5".
                    pagenum.setText((position + 1) + "/" + dataList.get(menuPosition).getList().size());
                }
            });
            /** 设置适配器 **/
            mRecyclerView.setAdapter(mHospitalDiseaseRecylerAdapter);

            //播放页码
            pagenum.setText(1 + "/" + dataList.get(menuPosition).getList().size());
            mHospitalDiseaseRecylerAdapter.notifyDataSetChanged();
            Log.i(TAG, "initView finish");
        }
    }


    @Override
    public boolean onKeyDpadLeft() {
        // With no data the key is still consumed; every key handler here returns true.
        if (dataList.size() == 0) {
            return true;
        }
        Log.i(TAG, "mList focus:" + mList.hasFocus() + currentPosition);
        // Decrements only above 1, so the first page stays at 1; for example page 3 of 5 becomes
        // page 2, the strip scrolls to index 1 and the label reads "2/5".
        if (currentPosition > 1) {
            currentPosition--;
        }
        if (currentPosition < 0) {
            currentPosition = 1;
            return true;
        }
        mRecyclerView.smoothScrollToPosition(currentPosition - 1);
        pagenum.setText(currentPosition + "/" + dataList.get(menuPosition).getList().size());
        return true;
    }

    @Override
    public boolean onKeyDpadRight() {
        Log.i(TAG, "Right");
        if (dataList.size() == 0) {
            return true;
        }
        if (dataList.get(menuPosition).getList().size() == 0) {
            return true;
        }
        // Bounded by the item count of the strip's layout manager; at 5 of 5 the page stays 5 and
        // the strip scrolls to index 4 again.
        if (currentPosition < mRecyclerView.getLayoutManager().getItemCount()) {
            currentPosition++;
        }
        if (currentPosition > mRecyclerView.getLayoutManager().getItemCount()) {
            return true;
        }
        mRecyclerView.smoothScrollToPosition(currentPosition - 1);
        pagenum.setText(currentPosition + "/" + dataList.get(menuPosition).getList().size());
        return true;
    }

    @Override
    public boolean onKeyDpadUp() {
        if (dataList.size() == 0) {
            return true;
        }
        Log.i(TAG, "up");
        // Focus moves to the title list when it is not already there; the key is consumed either
        // way.
        if (mList.hasFocus()) {
            return true;
        } else {
            mList.requestFocus();
        }
        return true;
    }

    @Override
    public boolean onKeyDpadDown() {
        if (dataList.size() == 0) {
            return true;
        }
        Log.i(TAG, "onKeyDpadDown");
        // Like up, down only returns focus to the title list and never moves inside the strip.
        if (mList.hasFocus()) {
            Log.i(TAG, "mList focus:" + true);
            return true;
        }
        Log.i(TAG, "mList focus:" + mList.hasFocus());
        mList.requestFocus();
        return true;
    }


    @Override
    public void remove() {
        // The base class is cleaned up first, then the data list is cleared and the references to
        // views and adapters are dropped.
        super.remove();

        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        mList = null;
        mHospitalFramgment = null;
        hospital_content = null;
        title = null;
        mRecyclerView = null;
        mHospitalDiseaseListAdapter = null;
        fm = null;
        lastView = null;
        pagenum = null;
        mHospitalDiseaseListAdapter = null;
    }
}
