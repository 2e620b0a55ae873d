/*
 * Shows one page of up to eight doctor or medicine sections in a four-column grid, with a row of
 * page dots and a clock that updates every second. The server reply is parsed into
 * mDoctorMedicineDataList, and then initView builds the page dots, the grid and the click
 * handlers. setCurshowList copies one eight-item slice of that list into the adapter's list. The
 * D-pad handlers turn the page when focus sits on an edge column. Clicking an item opens either an
 * education view or a hospital introduction view for that section's ID. The clock timer is stopped
 * by hide and remove and restarted by resume.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.DoctorMedicineData;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospital.VoDEducationView;
import com.sytetix.vod.view.hospitalnew.adpter.HospitalDocMedicineReAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalDocMedicine extends VoDBaseView {
    public final String TAG = HospitalDocMedicine.class.getName();
    /**
     * Section menu data passed on to HosptalIntroduceView; it is set only by the second
     * constructor, so it stays null when the first is used.
     */
    private List<HospitalSecondMenuData> readlist;
    private LinearLayout hospitalpageselect;
    private TextView titleView;
    private ImageView logoImageView;
    private TextView datatextView;
    private RecyclerView mDataRecyclerView;
    private ArrayList<DoctorMedicineData> mDoctorMedicineDataList = new ArrayList<>();
    /**
     * The adapter's own list; it holds only the items of the current page, while
     * mDoctorMedicineDataList holds every parsed section.
     */
    private ArrayList<DoctorMedicineData> mshowDoctorMedicineDataList = new ArrayList<>();
    HashMap<String, String> aroundNameMap = null;
    private Timer timer;// 计时器
    private boolean isRunning;// 计时器是否在走
    private HospitalDocMedicineReAdapter mHospitalDocMedicineReAdapter;

    private static Handler mHandler;
    private Calendar beginTime = Calendar.getInstance();
    /**
     * One-based page number; page n shows list indices (n-1)*8 up to n*8-1.
     */
    private int pageNm = 1;
    /**
     * Position of the focused grid item, from the selection listener or the adapter when hiding;
     * callers use it modulo 8 to find its column and row.
     */
    private int itemPosition = 0;
    /**
     * A value of 1 makes a click open VoDEducationView; any other value opens
     * HosptalIntroduceView.
     */
    private int EDUVIDEOTYPE = 0;

    public HospitalDocMedicine(Context context, String jsonUrl, int EDUVIDEOTYPE) {
        super(context, jsonUrl);
        this.EDUVIDEOTYPE = EDUVIDEOTYPE;
        Log.i(TAG, "jsonURL:" + jsonUrl);
        view = LayoutInflater.from(context).inflate(
                R.layout.hospitanewl_doc_medicine_view, null);
    }

    public HospitalDocMedicine(Context context, String jsonUrl, Object readData) {
        super(context, jsonUrl);
        // Unchecked cast, so readData must really be a List of HospitalSecondMenuData.
        // EDUVIDEOTYPE keeps its default of 0, so clicks open the introduction view.
        this.readlist = (List<HospitalSecondMenuData>) readData;
        Log.i(TAG, "jsonURL:" + jsonUrl);
        view = LayoutInflater.from(context).inflate(
                R.layout.hospitanewl_doc_medicine_view, null);
    }

    @Override
    protected void jsonDataRecvCallBack(String result) {
        // 解析json
        DoctorMedicineData item = null;
        JSONObject jsonObj = null;
        JSONArray sections = null;
        JSONObject name = null;
        JSONTokener jsonTokener = new JSONTokener(result);
        Config.getInstance().getConfigIntValue(
                "projectItemName", -1);
        Config.getInstance().getConfigIntValue(
                "projectItemSessionName", -1);
        try {
            jsonObj = (JSONObject) jsonTokener.nextValue();
            // Only the first element of "res" is read; its "Section" array supplies one
            // DoctorMedicineData per entry.
            JSONArray array = (JSONArray) jsonObj.getJSONArray("res");
            if (array.length() > 0) {
                JSONObject data = (JSONObject) array.opt(0);
                data.getInt("ID");
                sections = data.getJSONArray("Section");
                for (int i = 0; i < sections.length(); i++) {
                    Log.i(TAG, "sectionArray.length():" + sections.length());
                    JSONObject sec = (JSONObject) sections.opt(i);
                    item = new DoctorMedicineData();
                    name = sec.getJSONObject("Name");
                    String transcn = name.getString("zh-CN");

                    // en-US is optional, so the name map can hold null for it while zh-CN must
                    // exist.
                    String transen = null;
                    if (name.has("en-US")) {
                        transen = name.getString("en-US");
                    }

                    item.getName().put("zh-CN", transcn);
                    item.getName().put("en-US", transen);
                    item.setsId(sec.getInt("ID"));
                    item.setIconurl(Config.getInstance().mainPagePrefix
                            + sec.getString("IconURLRelative"));
                    item.setIconfocusurl(Config.getInstance().mainPagePrefix
                            + sec.getString("IconFocusURLRelative"));
                    // Sections whose ID is -1 are left out of the grid and the paging.
                    if (item.getsId() != -1) {
                        mDoctorMedicineDataList.add(item);
                    }
                }
            }

        } catch (JSONException e) {
            // On a parse error the sections read so far are kept, and initView below still builds
            // the page from them.
            Log.e(TAG, e.getLocalizedMessage());
        }
        initView();
    }

    private void initView() {
        mHandler = new Handler();
        logoImageView = (ImageView) view.findViewById(R.id.logo);
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(getName());
        datatextView =(TextView) view.findViewById(R.id.date);
        if(timer == null && !isRunning){
            isRunning = true;
            timer = new Timer();
        }
        // Fires a tick at once and then every 1000 ms to refresh the clock text.
        timer.schedule(new timeTask(), 0, 1000);
        hospitalpageselect = (LinearLayout) view.findViewById(R.id.hospitalpageselect);
        // Page count is the ceiling of size/8. For example, 19 sections give 2 full pages plus a
        // remainder of 3, so 3 dots.
        int sum = mDoctorMedicineDataList.size()/8;
        if(mDoctorMedicineDataList.size()%8 !=0){
            sum += 1;
        }
        for(int i=0; i<sum; i++){
            ImageView radioImageView = new ImageView(ctx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            radioImageView.setLayoutParams(layoutParams);
            radioImageView.setPadding(CommonUtils.dip2px(ctx, 18), 0, CommonUtils.dip2px(ctx, 18), 0);
            // The first dot starts focused, matching page 1 shown by setCurshowList.
            if(i==0){
                ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus, radioImageView);
            }else{
                ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow, radioImageView);
            }
            hospitalpageselect.addView(radioImageView);
        }
        mDataRecyclerView = (RecyclerView) view.findViewById(R.id.hospital_medicine_title_recyler);
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, 4);
        mDataRecyclerView.setLayoutManager(layoutManager);
        mHospitalDocMedicineReAdapter = new HospitalDocMedicineReAdapter(ctx, mshowDoctorMedicineDataList);
        mHospitalDocMedicineReAdapter.setOnRecyclerViewListener(new HospitalDocMedicineReAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                VoDBaseView congureView = null;
                // The adapter position is relative to the page, so it is turned back into a
                // full-list index. For example, position 5 on page 2 is index 8+5=13.
                int i = (pageNm - 1) * 8 + position;
                if (EDUVIDEOTYPE == 1) {
                    Log.d(TAG, Config.getInstance().showresourceUrl);
                    Log.d(TAG + "选择的ID", "" + mDoctorMedicineDataList.get(i).getsId());
                    congureView = new VoDEducationView(ctx,
                            Config.getInstance().showresourceUrl,
                            mDoctorMedicineDataList.get(i).getsId() );
                } else {
                    congureView = new HosptalIntroduceView(ctx, null,
                            readlist, mDoctorMedicineDataList.get(i).getsId());
                }
                congureView.setName(HospitalDocMedicine.this.getName());
                VoDViewManager.getInstance().pushForegroundView(congureView);
            }
        });
        mHospitalDocMedicineReAdapter.setOnRecyclerItemSelectedListener(new HospitalDocMedicineReAdapter.onRecyclerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                itemPosition = position;
            }
        });
        mDataRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
        mDataRecyclerView.setAdapter(mHospitalDocMedicineReAdapter);
        // With no sections the dot row is empty, so setCurshowList is skipped because
        // getChildAt(0) would have no dot to update.
        if(mDoctorMedicineDataList.size() != 0){
            setCurshowList(1);
        }
    }
    /**
     * Moves the focus dot from the old page to the new one, empties the adapter one item at a
     * time, then adds the slice of at most eight items. For example, page 3 of 19 adds indices 16
     * to 18.
     */
    private void setCurshowList(int page){
        // This must run before pageNm is overwritten, because it unfocuses the dot of the page
        // being left.
        ImageUtil.setImageResource(ctx,R.drawable.hostpital_itemshow,(ImageView) hospitalpageselect.getChildAt(pageNm-1));
        pageNm = page;
        ImageUtil.setImageResource(ctx,R.drawable.hostpital_itemshow_focus,(ImageView) hospitalpageselect.getChildAt(pageNm-1));
        while (mHospitalDocMedicineReAdapter.getItemCount() >0) {
            mHospitalDocMedicineReAdapter.remove(0);
        }
        int startNm = (page-1)*8;
        int endNm = page*8;
        if(endNm > mDoctorMedicineDataList.size()){
            endNm = mDoctorMedicineDataList.size();
        }
        for(;startNm < endNm;startNm++){
            mHospitalDocMedicineReAdapter.add(mHospitalDocMedicineReAdapter.getItemCount(),mDoctorMedicineDataList.get(startNm));
        }

    }
    @Override
    public void resume() {
        super.resume();
        // Restores focus to the item cached by hide.
        setItemFocus();
        // Restarts the clock only if hide stopped it, so an existing timer is not doubled.
        if(timer == null && !isRunning) {
            isRunning = true;
            timer = new Timer();
            timer.schedule(new timeTask(), 0, 1000);
        }

    }

    @Override
    public void hide() {
        //缓存当前的焦点所在的item
        itemPosition = mHospitalDocMedicineReAdapter.getCurposition();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            isRunning = false;
        }
        super.hide();
    }

    @Override
    public void remove() {
        super.remove();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            isRunning = false;
        }
        if (mDoctorMedicineDataList != null) {
            mDoctorMedicineDataList.clear();
            mDoctorMedicineDataList = null;
        }
        if (mshowDoctorMedicineDataList != null) {
            mshowDoctorMedicineDataList.clear();
            mshowDoctorMedicineDataList = null;
        }
        Log.i(TAG,"mDataRecyclerView输出："+mDataRecyclerView);
        if (mDataRecyclerView != null) {
            mDataRecyclerView.setAdapter(null);
            mDataRecyclerView = null;
        }
        // mHandler is static, so clearing it affects every instance of this view.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean onKeyDpadLeft() { // 按左键
        // Presses within 500 ms of the last accepted D-pad press are swallowed by returning true;
        // every direction shares beginTime.
        if((Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis())<500){
            return true;
        }
        beginTime = Calendar.getInstance();
        // Positions 0 and 4 modulo 8 are the left column of the 4x2 grid, so pressing left there
        // goes back a page. false is still returned.
        if(pageNm > 1 && (itemPosition%8 == 0 || itemPosition%8 == 4)){
            setCurshowList(pageNm - 1);
        }
        return false;
    }

    @Override
    public boolean onKeyDpadRight() { // 按右键
        if((Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis())<500){
            return true;
        }
        beginTime = Calendar.getInstance();
        // Right column is 3 or 7 modulo 8, and pageNm*8 < size means more items follow. For
        // example, with 19 items, page 2 gives 16<19, so page 3 opens.
        if((itemPosition%8 ==3 || itemPosition%8 ==7) && pageNm*8 < mDoctorMedicineDataList.size()){

            setCurshowList(pageNm+1);
            itemPosition = 0;
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDpadUp() { // 按上键
        // Up and down only apply the debounce and leave movement to the grid.
        if((Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis())<500){
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadDown() { // 按下键
        if((Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis())<500){
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    /*
    获取当前显示的第一个View 需要使用LinearLayoutManager中的 findFirstVisibleItemPosition()方法。
     */

    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    class timeTask extends TimerTask {
        @Override
        public void run() {
            // Timer runs on its own thread, so the text update is posted to the Handler created in
            // initView.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    datatextView.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }
    public void setItemFocus(){

        //实现点击item之后，上下左右键控制问题
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mDataRecyclerView.getLayoutManager();
        int firstVisiblePostion = linearLayoutManager.findFirstVisibleItemPosition();
        //curposition为所选item相对于第一个可见item的位置
        int curposition = itemPosition%8 - firstVisiblePostion;
        View view = null;
        if(curposition >= 0){
            if(curposition == 0){
                view = mDataRecyclerView.getChildAt(curposition);
            }else{
                view = mDataRecyclerView.getChildAt(curposition);
            }
            // The child may not be laid out yet, in which case no focus is requested.
            if(view != null && mDataRecyclerView.getChildViewHolder(view) != null){
                ((HospitalDocMedicineReAdapter.DocMediViewHolder)mDataRecyclerView.getChildViewHolder(view)).rootView.requestFocus();
            }
        }
    }
}
