/*
 * Shows a paged grid of sections parsed from the JSON feed, four columns and eight cells per page,
 * with a row of page dots and a clock that updates every second. jsonDataRecvCallBack fills
 * mDoctorMedicineDataList and then calls initView, which builds the dots, the adapter and the
 * timer, and shows page 1 through setCurshowList. The adapter is handed
 * mshowDoctorMedicineDataList and edits that same list, so paging works by emptying it and copying
 * in one eight-item slice of the full list. Focus changes in the adapter feed itemPosition, which
 * the D-pad handlers use to decide when to turn pages. A click maps the on-page position back to
 * the full list and pushes either an education view or an introduction view.
 */
package com.sytetix.vod.view.hospital;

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
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;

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

/*
 * 医生出诊界面
 */
public class HospitalDocMedicine extends VoDBaseView {
    public final String TAG = HospitalDocMedicine.class.getName();

    private ImageView logoImageView;

    private TextView titleView;

    private TextView datatextView;

    private LinearLayout hospitalpageselect;

    private RecyclerView mDataRecyclerView;
    private HospitalDocMedicineReAdapter mHospitalDocMedicineReAdapter;

    /**
     * Set and cleared together with isRunning: a non-null timer with isRunning true means the
     * clock task is scheduled, and hide() and remove() cancel it and reset both.
     */
    private Timer timer;
    private boolean isRunning = false;

    /**
     * Every parsed section in feed order; an index into it is the page-relative position plus
     * (pageNm - 1) * 8.
     */
    private ArrayList<DoctorMedicineData> mDoctorMedicineDataList = new ArrayList<>();
    /**
     * The current page's slice, and the same object the adapter keeps as categoryList, so it is
     * changed through the adapter's add and remove to keep the adapter's notifications in step.
     */
    private ArrayList<DoctorMedicineData> mshowDoctorMedicineDataList = new ArrayList<>();

    HashMap<String, String> aroundNameMap = null;

    /**
     * Time of the last accepted D-pad key; any key within 500 ms of it is swallowed.
     */
    private Calendar beginTime = Calendar.getInstance();

    /**
     * 1-based page number, which also picks the highlighted dot in hospitalpageselect.
     */
    private int pageNm = 1;

    /**
     * Page-relative index, 0 to 7, reported by the adapter's focus listener; hide() copies the
     * adapter's value here for resume().
     */
    private int itemPosition = 0;// 当前焦点位置

    // 0:医生出诊影片 1：健康教育
    private int EDUVIDEOTYPE = 0;

    private Handler mHandler;

    /**
     * Set only by the second constructor and passed on to HosptalIntroduceView when a cell is
     * clicked.
     */
    private List<HospitalSecondMenuData> readlist;

    /**
     * Leaves readlist null and takes the click target from flag: 1 opens VoDEducationView, and any
     * other value opens HosptalIntroduceView.
     */
    public HospitalDocMedicine(Context context, String jsonURL, int flag) {
        super(context, jsonURL);
        this.EDUVIDEOTYPE = flag;
        Log.i(TAG, "jsonURL:" + jsonURL);
        view = LayoutInflater.from(context).inflate(
                R.layout.hospital_doc_medicine_view, null);
    }


    //医院介绍模板传递过来配置资源数据
    public HospitalDocMedicine(Context context, String jsonURL, Object read_object) {
        // EDUVIDEOTYPE keeps its default of 0 here, so every click opens HosptalIntroduceView with
        // this readlist.
        super(context, jsonURL);
        this.readlist = (List<HospitalSecondMenuData>) read_object;
        Log.i(TAG, "jsonURL:" + jsonURL);
        view = LayoutInflater.from(context).inflate(
                R.layout.hospital_doc_medicine_view, null);
    }


    @Override
    protected void jsonDataRecvCallBack(String json) {

        JSONTokener jsonParser = new JSONTokener(json);
        Config.getInstance().getConfigIntValue("projectItemName", -1);
        Config.getInstance().getConfigIntValue("projectItemSessionName", -1);

        // A JSONException ends parsing at the failing section but keeps the sections already
        // added, and initView still runs afterwards, with an empty list if nothing was parsed.
        try {
            JSONObject jsonroot = (JSONObject) jsonParser.nextValue();//获取根节点
            JSONArray menuItemarray = jsonroot.getJSONArray("res");//获取树结构，最上一层根节点数据
            if (menuItemarray.length() > 0) {
                JSONObject projectobject = (JSONObject) menuItemarray.opt(0);//取到树结构，最上一层根节点下的第一个子节点
                projectobject.getInt("ID");//读取节点的ID
                JSONArray sectionArray = projectobject.getJSONArray("Section");
                DoctorMedicineData itemdata = null;
                for (int i = 0; i < sectionArray.length(); i++) {
                    JSONObject singlesectionItem = null;
                    Log.i(TAG, "sectionArray.length():" + sectionArray.length());
                    singlesectionItem = (JSONObject) sectionArray.opt(i);
                    itemdata = new DoctorMedicineData();
                    JSONObject nameobject = singlesectionItem.getJSONObject("Name");
                    String chinaname = nameobject.getString("zh-CN");//读取节点的名字
                    // A missing en-US name is stored as null in the name map.
                    String engname = null;
                    if (nameobject.has("en-US")) {
                        engname = nameobject.getString("en-US");
                    }
                    itemdata.getName().put("zh-CN", chinaname);
                    itemdata.getName().put("en-US", engname);

                    itemdata.setsId(singlesectionItem.getInt("ID"));//读取节点的ID

                    // The stored icon URL is the relative path appended to Config's
                    // mainPagePrefix.
                    itemdata.setIconurl(Config
                            .getInstance().mainPagePrefix
                            + singlesectionItem.getString("IconURLRelative"));//在资源中配置了图标的图标URL

                    itemdata.setIconfocusurl(Config
                            .getInstance().mainPagePrefix
                            + singlesectionItem
                            .getString("IconFocusURLRelative"));
                    // A section whose ID is -1 is built but not added.
                    if (itemdata.getsId() == -1)
                        continue;
                    mDoctorMedicineDataList.add(itemdata);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        initView();
    }

    private void initView() {
        // This handler is replaced on every initView and cleared in remove(). A timeTask
        // firing after remove() would dereference null.
        mHandler = new Handler();
        logoImageView = (ImageView) view.findViewById(R.id.logo);
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(this.getName());
        datatextView = (TextView) view.findViewById(R.id.date);

        // The timer is created only when none is running; the clock task runs at once and then
        // every 1000 ms.
        if (timer == null && !isRunning) {
            isRunning = true;
            timer = new Timer();
        }
        timer.schedule(new timeTask(), 0, 1000L);

        hospitalpageselect = (LinearLayout) view
                .findViewById(R.id.hospitalpageselect);
        // Ceiling of size / 8, for example 17 sections give (17 + 7) / 8 = 3 dots, and an empty
        // list gives none.
        int pagecount = (mDoctorMedicineDataList.size() + 7) / 8;
        for (int i = 0; i < pagecount; i++) {
            ImageView imageView = new ImageView(ctx);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            imageView.setPadding(CommonUtils.dip2px(ctx, 18), 0,
                    CommonUtils.dip2px(ctx, 18), 0);
            // The first dot starts highlighted to match page 1.
            if (i == 0) {
                ImageUtil.setImageResource(ctx,
                        R.drawable.hostpital_itemshow_focus, imageView);
            } else {

                ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow,
                        imageView);
            }
            hospitalpageselect.addView(imageView);
        }

        mDataRecyclerView = (RecyclerView) view
                .findViewById(R.id.hospital_medicine_title_recyler);
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, 4);// 参数一：context
        // 参数二：每一行的元素个数
        mDataRecyclerView.setLayoutManager(layoutManager);
        mHospitalDocMedicineReAdapter = new HospitalDocMedicineReAdapter(ctx,
                mshowDoctorMedicineDataList);
        mHospitalDocMedicineReAdapter
                .setOnRecyclerViewListener(new HospitalDocMedicineReAdapter.OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Turns the on-page position into a full-list index, for example page 2,
                        // position 3 gives 8 + 3 = 11.
                        int id = (pageNm - 1) * 8 + position;
                        VoDBaseView curview = null;
                        if (EDUVIDEOTYPE == 1) {

                            Log.d(TAG, Config
                                    .getInstance().showresourceUrl);
                            Log.d(TAG + "选择的ID", mDoctorMedicineDataList.get(id)
                                    .getsId() + "");
                            // 教育影片界面
                            curview = new VoDEducationView(ctx, Config
                                    .getInstance().showresourceUrl,
                                    mDoctorMedicineDataList.get(id).getsId());
                        } else {
                            // 医生出诊影片界面
                            curview = new HosptalIntroduceView(ctx, null, readlist, mDoctorMedicineDataList
                                    .get(id).getsId());
                        }
                        // The pushed view takes this view's name, the same name initView shows as
                        // the title.
                        curview.setName(getName());
                        VoDViewManager.getInstance().pushForegroundView(curview);
                    }
                });

        mHospitalDocMedicineReAdapter.setOnRecyclerItemSelectedListener(new HospitalDocMedicineReAdapter.onRecyclerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Stores the page-relative focus index for the D-pad handlers and setItemFocus.
                itemPosition = position;
            }
        });

        mDataRecyclerView
                .addItemDecoration(new RecyclerViewItemSpaces(
                        0));
        mDataRecyclerView.setAdapter(mHospitalDocMedicineReAdapter);
        // With no data the grid stays empty and no page is loaded.
        if (mDoctorMedicineDataList.size() != 0) {
            setCurshowList(1);
        }
    }

    /**
     * Un-highlights the old dot before pageNm changes and highlights the new one, empties the
     * adapter one item at a time from the front, then appends indices from (pg - 1) * 8 up to
     * min(pg * 8, size); for example page 3 of 17 sections copies index 16 only.
     */
    private void setCurshowList(int pg) {
        ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow,
                (ImageView) hospitalpageselect.getChildAt(pageNm - 1));
        pageNm = pg;
        ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus,
                (ImageView) hospitalpageselect.getChildAt(pageNm - 1));
        while (mHospitalDocMedicineReAdapter.getItemCount() > 0) {
            mHospitalDocMedicineReAdapter.remove(0);
        }
        int st = (pg - 1) * 8;
        int ed = pg * 8;
        if (ed > mDoctorMedicineDataList.size()) {
            ed = mDoctorMedicineDataList.size();
        }
        for (int i = st; i < ed; i++) {
            mHospitalDocMedicineReAdapter.add(
                    mHospitalDocMedicineReAdapter.getItemCount(),
                    mDoctorMedicineDataList.get(i));
        }
    }

    @Override
    public void resume() {
        // Puts focus back on the cell saved in itemPosition, then restarts the clock only if
        // hide() stopped it.
        super.resume();
        setItemFocus();

        if (timer == null && !isRunning) {
            isRunning = true;
            timer = new Timer();
            timer.schedule(new timeTask(), 0, 1000L);

        }
    }

    @Override
    public void hide() {
        // Saves the focused cell before hiding so that resume() can restore focus there.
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
        // Cancelling the timer stops new ticks, and removeCallbacksAndMessages below drops ticks
        // already posted to the handler.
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
        Log.i(TAG, "mDataRecyclerView输出：" + mDataRecyclerView);
        if (mDataRecyclerView != null) {
            mDataRecyclerView.setAdapter(null);
            mDataRecyclerView = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean onKeyDpadLeft() {
        // A key within 500 ms of the last accepted one returns true at once, so holding the key
        // cannot race through pages.
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        if (pageNm > 1) {
            // Positions 0 and 4 are the left column of the 4x2 page, so moving left from there
            // loads the previous page.
            if (itemPosition % 8 == 0 || itemPosition % 8 == 4) {// 第1或第5项翻页
                setCurshowList(pageNm - 1);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDpadRight() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        // Positions 3 and 7 are the right column; a next page exists only while pageNm * 8 is
        // below the total, so with 16 sections page 2 is last because 16 < 16 fails.
        if (itemPosition % 8 == 3 || itemPosition % 8 == 7) {
            if (pageNm * 8 < mDoctorMedicineDataList.size()) {
                setCurshowList(pageNm + 1);
                // After paging, the tracked focus is reset to the first cell and true consumes the
                // key.
                itemPosition = 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDpadUp() {
        // Up and down apply only the same 500 ms throttle.
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadDown() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    public void setItemFocus() {
        // The on-page slot minus the first visible adapter position gives the child index; nothing
        // is focused when that index is negative or has no child view.
        int curpos = itemPosition % 8;
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set in
        // initView.
        LinearLayoutManager lMLinearLayoutManager = (LinearLayoutManager) mDataRecyclerView
                .getLayoutManager();
        int firstpos = lMLinearLayoutManager.findFirstVisibleItemPosition();
        int viewpos = curpos - firstpos;
        if (viewpos >= 0) {
            View cview = null;
            if (viewpos == 0) {
                cview = mDataRecyclerView.getChildAt(0);
            } else {
                cview = mDataRecyclerView.getChildAt(viewpos);
            }
            if (cview != null && mDataRecyclerView.getChildViewHolder(cview) != null) {
                HospitalDocMedicineReAdapter.DocMediViewHolder cHolder = (HospitalDocMedicineReAdapter.DocMediViewHolder) mDataRecyclerView
                        .getChildViewHolder(cview);
                // Focus goes to the cell's rootView, the view whose focus listener restyles the
                // cell.
                cHolder.rootView.requestFocus();
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so the text update is posted to mHandler, which belongs to
     * the thread that ran initView.
     */
    class timeTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    datatextView.setText(DateUtil
                            .getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }

    /**
     * 24-hour hours and minutes followed by the short day-of-week name in the default locale.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");

}
