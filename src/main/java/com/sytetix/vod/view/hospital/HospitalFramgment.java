/*
 * Shows doctor entries six per page in a two-column grid, paged by two buttons or by the left and
 * right D-pad keys. mDoctorDetailDataList holds every entry. setCurshowList empties the adapter,
 * refills it with one page's slice and records the page in pageNm. The adapter's selection
 * callback keeps itemPosition, which the D-pad handlers use to tell the left column from the
 * right. All four D-pad handlers share beginTime, so any arrow key pressed within 500 ms of the
 * last accepted one is consumed and ignored.
 */
package com.sytetix.vod.view.hospital;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONTokener;

/**
 * Function: 医院视图
 */

public class HospitalFramgment extends Fragment{
    private final String TAG="HospitalFramgment";
    private View view;
    /**
     * Full set of entries; each page is sliced from it.
     */
    private ArrayList<DoctorDetailData> mDoctorDetailDataList =new ArrayList<>();
    /**
     * List handed to the adapter at construction; pages are loaded into it through the adapter's
     * add and remove.
     */
    private ArrayList<DoctorDetailData> mshowDoctorDetailDataList =new ArrayList<>();
    private RecyclerView mDataRecyclerView;
    private HospitalDocListViewAdapter mHospitalDocListViewAdapter;
    /**
     * Current page, counted from 1.
     */
    private int pageNm=1;
    private int eachPageNm=6;
    private Button lastPageButton;
    private Button nextPageButton;
    /**
     * Last selected position within the displayed page, as reported by the adapter's selection
     * listener.
     */
    private int itemPosition=0;
    /**
     * Time of the last accepted D-pad press, shared by all four direction handlers. It starts at
     * construction, so presses in the first 500 ms are also consumed.
     */
    private Calendar beginTime = Calendar.getInstance();
    HashMap<String,String> aroundMap=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.hospitaldoc_listview, container, false);
        // The grid is built while mDoctorDetailDataList is still empty, so page 1 stays blank
        // until jsonDataRecvCallBack fills the list and calls initView again.
        initView();

        return  view;
    }
    /**
     * Appends ten generated entries, then rebuilds the view so that page 1 shows the first six.
     * Each entry's zh-CN text is numbered by i, and all entries share one picture URL. Every call
     * adds ten more, because the list is never cleared.
     */
    protected void jsonDataRecvCallBack(String data) {
        new JSONTokener(data);
        for (int i = 0; i <10; i++) {
            DoctorDetailData mDoctorDetailData=new DoctorDetailData();
            // A fresh map per field, so the four setters never share one mutable map.
            aroundMap=new HashMap<>();
            aroundMap.put("zh-CN","外科"+i);
            aroundMap.put("en-US","englis");
            mDoctorDetailData.setDocNameMap(aroundMap);

            aroundMap=new HashMap<>();
            aroundMap.put("zh-CN","外科"+i);
            aroundMap.put("en-US","englis");
            mDoctorDetailData.setDocMedicineMap(aroundMap);

            aroundMap=new HashMap<>();
            aroundMap.put("zh-CN","外科"+i);
            aroundMap.put("en-US","englis");
            mDoctorDetailData.setDocProfessorMap(aroundMap);

            aroundMap=new HashMap<>();
            aroundMap.put("zh-CN","外科"+i);
            aroundMap.put("en-US","englis");
            mDoctorDetailData.setDocSkillMap(aroundMap);
            mDoctorDetailData.setDocPic("http://203.0.113.46/nativevod/now/hostest/docpic.png");
            mDoctorDetailDataList.add(mDoctorDetailData);
        }
        initView();
    }
    /**
     * Looks up the buttons and creates a new adapter and new listeners on every call, then shows
     * page 1.
     */
    private void initView() {
        lastPageButton=(Button)view.findViewById(R.id.lastPage);
        nextPageButton=(Button)view.findViewById(R.id.nextPage);
        setButtonEvent(lastPageButton,-1);
        setButtonEvent(nextPageButton,1);

        mDataRecyclerView = (RecyclerView) view.findViewById(R.id.hospital_doc_list_recyler);
        // Two columns: within a page of six, even positions form the left column and odd positions
        // the right.
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        mDataRecyclerView.setLayoutManager(linearLayoutManager1);
        Log.i(TAG,"mDataRecyclerView left:"+mDataRecyclerView.getLeft());
        mHospitalDocListViewAdapter = new HospitalDocListViewAdapter( this.getActivity(), mshowDoctorDetailDataList);
        mHospitalDocListViewAdapter.setOnRecyclerViewListener(new HospitalDocListViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mHospitalDocListViewAdapter.setOnRecyclerItemSelectedListener(new HospitalDocListViewAdapter.onRecyclerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                itemPosition=position;
            }
        });
        mDataRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
        mDataRecyclerView.setAdapter(mHospitalDocListViewAdapter);

        setCurshowList(1);
    }


    /**
     * While focused, a page button gets a filled look; otherwise it gets an outlined look. Clicks
     * pick the previous or next page by the view's id.
     */
    private void setButtonEvent(View view,int flag) {
        view.setOnFocusChangeListener(new  View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Button button=(Button)view;
                if (hasFocus){
                    button.setBackgroundColor(getActivity().getResources().getColor( R.color.hospital_doc_page_focus));
                    button.setTextColor(getActivity().getResources().getColor(R.color.white));
                }else {
                    ImageUtil.setBackgroundResource(getContext(),R.drawable.hospital_doc_list_item_bg_border_focus,button);
                    button.setTextColor(getActivity().getResources().getColor(R.color.hospital_doc_page_focus));
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.lastPage: {
                        // Does nothing on page 1.
                        if (pageNm>1){
                            setCurshowList(pageNm-1);
                        }
                    }break;
                    case R.id.nextPage: {
                        // A next page exists only while the pages shown so far cover fewer entries
                        // than the total. With 10 entries, page 1 gives 6 < 10 and advances; page
                        // 2 gives 12 < 10 and stops.
                        if (pageNm*eachPageNm<mDoctorDetailDataList.size()){
                            setCurshowList(pageNm+1);
                        }
                    }break;

                    default:break;
                }

            }

        });
    }

    /**
     * Precondition: listpageNm is at least 1 and the adapter has already been created.
     */
    private void setCurshowList(int listpageNm){
        pageNm=listpageNm;
        // Removes from the front until the adapter is empty, so the previous page's entries are
        // gone before the new slice is added.
        while (mHospitalDocListViewAdapter.getItemCount()>0){
                mHospitalDocListViewAdapter.remove(0);
        }
        // The slice is [startIndex, finalp). For page 2 of 10 entries, startIndex is 6 and finalp
        // is min(12, 10) = 10, so entries 6 to 9 are shown.
        int startIndex=(listpageNm-1)*eachPageNm;
        int finalp=0;
        if(listpageNm*eachPageNm>(mDoctorDetailDataList.size())){
            finalp=mDoctorDetailDataList.size();
        }else {
            finalp=listpageNm*eachPageNm;
        }
        for(int i=startIndex;i<finalp;i++){
            // Appends at the current count, which keeps the slice's order.
            mHospitalDocListViewAdapter.add(mHospitalDocListViewAdapter.getItemCount(),mDoctorDetailDataList.get(i));
        }
        Log.i(TAG,"mshowDoctorMedicineDataList:"+mshowDoctorDetailDataList.size());
        Log.i(TAG,"mDoctorMedicineDataList:"+mDoctorDetailDataList.size());
    }

   /**
    * Fragment has no key callback, so the host must forward key events here. Returns true when the
    * key is consumed.
    */
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       Log.i(TAG, " "+keyCode);
       switch (keyCode) {
           case KeyEvent.KEYCODE_DPAD_UP:
               return onKeyDpadUp();
           case KeyEvent.KEYCODE_DPAD_DOWN:
               return onKeyDpadDown();
           case KeyEvent.KEYCODE_DPAD_LEFT:
               return onKeyDpadLeft();
           case KeyEvent.KEYCODE_DPAD_RIGHT:
               Log.i("in video key", "baseview sonkeydownright");
               return onKeyDpadRight();
       }

       // Other keys are reported as not consumed.
       return false;
   }
    public boolean onKeyDpadLeft() {
        Calendar calendar = Calendar.getInstance();
        // Debounce: within 500 ms of the last accepted press, the key is consumed without action
        // and beginTime is left unchanged.
        if (calendar.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        } else {
            beginTime = Calendar.getInstance();
            if (pageNm>1){
                // Left turns back a page only from positions 0, 2 or 4 modulo 6 (the left column).
                // These are compared with the item position reported by the adapter.
                if(itemPosition%eachPageNm==0||itemPosition%eachPageNm==2||itemPosition%eachPageNm==4){
                    setCurshowList(pageNm-1);
                }
            }

        }
        // Returns false even after turning the page, so the caller sees the key as not consumed.
        return false;
    }
    public boolean onKeyDpadRight() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        } else {
            beginTime = Calendar.getInstance();
            // Right turns forward only from positions 1, 3 or 5 modulo 6 (the right column), and
            // only while a further page exists.
            if ((itemPosition%eachPageNm==1||itemPosition%eachPageNm==3||itemPosition%eachPageNm==5)&&pageNm*eachPageNm<mDoctorDetailDataList.size()){
                setCurshowList(pageNm+1);
                // Consumed only when the page actually turned; otherwise the method returns false.
                return true;
            }
        }
        return false;
    }
    /**
     * Up and down only take part in the debounce: they update beginTime and otherwise leave the
     * key unconsumed.
     */
    public boolean onKeyDpadUp() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        } else {
            beginTime = Calendar.getInstance();
        }
        return false;
    }
    public boolean onKeyDpadDown() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        } else {
            beginTime = Calendar.getInstance();
        }
        return false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
