/*
 * Shows a patient's inpatient fees in two panes: dates on the left, and the fee items of the
 * selected date on the right, paged nine rows at a time. The constructor inflates the layout and
 * binds the views in initXml. It then runs at most one of three JSON parsers, picked by the
 * ClearProject flags; each parser groups rows into LeftDate entries in leftDateList and ends by
 * calling initData. initData fills the patient header from the first row and installs a listener
 * that recomputes the page count and the daily total whenever a date is selected. The page
 * buttons, D-pad handlers and reFreshRightData share currentPageNum, totalPageNum and
 * currentSelectedDatePosition.
 */
package com.sytetix.vod.view.hospitalCost.zxrmyy;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalCost.zxrmyy.adpter.LeftDateAdpter;
import com.sytetix.vod.view.hospitalCost.zxrmyy.adpter.RightDetailAdpter;
import com.sytetix.vod.view.hospitalCost.zxrmyy.bean.LeftDate;
import com.sytetix.vod.view.hospitalCost.zxrmyy.bean.RightDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ZXRMYY_New extends VoDBaseView implements View.OnClickListener {

    private static final String TAG = ZXRMYY_New.class.getSimpleName();
    private String jsonContent;
    private Context context;
    /**
     * Sum of the selected date's TOT_COST values, recomputed by countFeeByDay each time a date is
     * selected.
     */
    private double inhosp_total_fee_day = 0;
    /**
     * Filled only by analyseJsonFromSDZLYY, from the top-level inhosp_pros_pay string. initData
     * shows it only when ClearProject.isSDZLYY() is true.
     */
    private String inhosp_pros_pay;
    /**
     * Filled only by analyseJsonFromSDZLYY. For that flag, initData writes it over the per-row
     * total in the header.
     */
    private String inhosp_total_fee;

    public ZXRMYY_New(Context context, String jsonContent) {
        super(context, null);
        this.context = context;
        this.jsonContent = jsonContent;
        // The view must be inflated and initXml run before any parser, because each parser calls
        // initData, which writes into these views. If no ClearProject flag matches, nothing is
        // parsed and the screen stays as inflated.
        view = LayoutInflater.from(context).inflate(R.layout.zxrmyy_new, null);
        initXml();
        if (ClearProject.isSDZLYY()) {
            analyseJsonFromSDZLYY(jsonContent);
        } else if (ClearProject.isZXRMYY()) {
            analyseJson(jsonContent);
        } else if (ClearProject.isJNHBEYY()) {
            analyseJsonFrom_jnhbeyy(jsonContent);
        }
    }

    /**
     * One entry per run of rows that share a date. Each entry owns its own RightDetail list,
     * because the parsers start a new list whenever the date changes.
     */
    private List<LeftDate> leftDateList = new ArrayList<>();
    /**
     * Working list of the date group being built during a parse. After parsing it is the last
     * group's list, not a list of all rows.
     */
    private List<RightDetail> rightDetailList = new ArrayList<>();
    /**
     * Parse cursors: the group being filled and the most recently built row.
     */
    private LeftDate leftDate;
    private RightDetail rightDetail;
    /**
     * Replaced with a new adapter on every date selection and every page turn. Neither adapter is
     * reused.
     */
    private RightDetailAdpter rightDetailAdpter;

    private Button nextPageButton;
    private Button previousPageButton;
    private TextView nameTextView;
    private TextView sexTextView;
    private TextView pidTextView;
    private TextView totalFeeTextView;
    private TextView pageNumTextView;
    private TextView progressTextView;
    private int perPageShowNum = 9;  //每一页要显示的数据条数
    /**
     * Assigned only in onItemSelected, so it stays 0 until a date is first selected.
     */
    private int totalPageNum;  //总页数
    private int currentPageNum = 1;  //当前页，默认页码从1开始
    private int currentSelectedDatePosition;  //左边ListView里面当前所选中的item
    private TextView dayTotalFeeTextView;
    private TextView advanceFeeTextView;

    /**
     * Binds every view that initData and the key handlers use. It must run on the inflated layout
     * before any parser calls initData. This view handles both page buttons through its own
     * onClick.
     */
    public void initXml() {
        advanceFeeTextView = (TextView) view.findViewById(R.id.patient_advance_fee);
        dayTotalFeeTextView = (TextView) view.findViewById(R.id.patient_total_fee_day);
        dateListView = (ListView) view.findViewById(R.id.left_date_listView);
        rightDetailListView = (ListView) view.findViewById(R.id.detail_listView);
        nameTextView = (TextView) view.findViewById(R.id.patient_name);
        sexTextView = (TextView) view.findViewById(R.id.patient_sex);
        pidTextView = (TextView) view.findViewById(R.id.patient_pid);
        totalFeeTextView = (TextView) view.findViewById(R.id.patient_total_fee);
        previousPageButton = (Button) view.findViewById(R.id.lastPage);
        nextPageButton = (Button) view.findViewById(R.id.nextPage);
        pageNumTextView = (TextView) view.findViewById(R.id.page_index);
        progressTextView = (TextView) view.findViewById(R.id.progress_TextView);
        previousPageButton.setOnClickListener(this);
        nextPageButton.setOnClickListener(this);
    }

    private ListView dateListView, rightDetailListView;
    private LeftDateAdpter leftDateAdpter;

    public void initData() {
        // A reply that failed to parse before its first row leaves no date group; the screen then
        // keeps its loading text instead of reading a first row that does not exist.
        if (leftDateList.isEmpty()) {
            return;
        }
        leftDateAdpter = new LeftDateAdpter(leftDateList, context);
        dateListView.setAdapter(leftDateAdpter);
        // The list responds to selection changes rather than clicks, so moving focus over a date
        // with the D-pad updates the right pane.
        dateListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //记录左边列表当前选中的位置
                currentSelectedDatePosition = position;
                //获取用户选中的日期，然后更新右边的详情
                leftDateAdpter.setCurrentPosition(position);
                leftDateAdpter.notifyDataSetChanged();
                // The right pane is rebound with the whole list of the selected group.
                rightDetailAdpter = new RightDetailAdpter(context, leftDateList.get(position).getRightDetailList());
                rightDetailListView.setAdapter(rightDetailAdpter);

                //动态设置总页数
                if (leftDateList.get(position).getRightDetailList().size() % perPageShowNum == 0) {
                    totalPageNum = leftDateList.get(position).getRightDetailList().size() / perPageShowNum;
                } else {
                    totalPageNum = (leftDateList.get(position).getRightDetailList().size() / perPageShowNum) + 1;
                }
                pageNumTextView.setText(currentPageNum + "/" + totalPageNum);

                //计算当前天的总费用
                inhosp_total_fee_day = countFeeByDay(leftDateList.get(position).getRightDetailList());
                dayTotalFeeTextView.setText(String.valueOf(inhosp_total_fee_day));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Name, sex, PID and total all come from the first row of the first date group. The code
        // assumes those values are the same on every row.
        nameTextView.setText("尊敬的" + leftDateList.get(0).getRightDetailList().get(0).getPatientName() + "：祝您早日康复");
        sexTextView.setText("性别：" + leftDateList.get(0).getRightDetailList().get(0).getPatientSex());
        pidTextView.setText("住院号：" + leftDateList.get(0).getRightDetailList().get(0).getPatientPid());
        totalFeeTextView.setText("总计费用：" + leftDateList.get(0).getRightDetailList().get(0).getTotalFee() + "元");
        // For this flag, the header total and advance fee come from the top-level strings saved
        // during parsing instead of from row data.
        if (ClearProject.isSDZLYY()) {
            totalFeeTextView.setText(inhosp_total_fee);
            advanceFeeTextView.setVisibility(View.VISIBLE);
            advanceFeeTextView.setText(inhosp_pros_pay);
            // The name is masked, keeping the first character. "AB" becomes "A*", and "ABC" or
            // longer keeps the last character too, as in "A*C". A one-character name "A" becomes
            // "A*".
            StringBuilder stringBuilder = new StringBuilder(leftDateList.get(0).getRightDetailList().get(0).getPatientName());
            if (stringBuilder.length() <= 2) {
                stringBuilder.replace(1, stringBuilder.length(), "*");
            } else {
                stringBuilder.replace(1, stringBuilder.length() - 1, "*");
            }
            nameTextView.setText("尊敬的" + stringBuilder + "：祝您早日康复");
        }
        // Shows the page label before any selection has set totalPageNum. Hiding the progress text
        // marks that the data is on screen.
        pageNumTextView.setText(currentPageNum + "/" + totalPageNum);
        progressTextView.setVisibility(View.GONE);
    }

    /**
     * Expects a top-level object holding detail.clist, an array of row objects. Rows are grouped
     * by date only while consecutive rows share a date: the sequence A, A, B, A yields three
     * groups. A missing key throws JSONException, which stops the loop; groups built before that
     * point are kept and still shown.
     */
    private void analyseJson(String json) {
        Log.i(TAG, "得到的json：" + json);
        JSONTokener jsonTokener = new JSONTokener(json);
        try {
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            JSONObject detailObject = jsonObject.getJSONObject("detail");
            Log.i(TAG, "detailObject:" + detailObject);
            JSONArray jsonArray = detailObject.getJSONArray("clist");
            Log.i(TAG, "jsonArray:" + jsonArray);
            leftDate = new LeftDate();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.opt(i);
                double total_fee = jsonObject1.getDouble("TOTALCOST");
                String patient_name = jsonObject1.getString("NAME");
                String patient_cardId = jsonObject1.getString("CARDID");
                String patient_sex = jsonObject1.getString("GENDER");
                String patient_pid = jsonObject1.getString("PID");
                double day_total_fee = jsonObject1.getDouble("DAY");
                double today_cost = jsonObject1.getDouble("TODAYCOST");
                // ITEMTIME must have at least 10 characters. Only its first 10 are kept, and that
                // value is the grouping key, so any time part after it is ignored.
                String item_time = (jsonObject1.getString("ITEMTIME")).substring(0, 10);
                String feeitem_name = jsonObject1.getString("FEEITEM");
                double item_price = jsonObject1.getDouble("ITEMPRICE");
                int item_num = jsonObject1.getInt("ITEMNUM");
                String unit = jsonObject1.getString("UNIT");
                double tot_cost = jsonObject1.getDouble("TOT_COST");
                // Each amount is rounded to two decimals by formatting it with the pattern "0.00"
                // and parsing the text back. For example, 3.14159 becomes 3.14.
                rightDetail = new RightDetail(feeitem_name, Double.parseDouble(new DecimalFormat("0.00").format(item_price)), item_num, patient_name, patient_sex, patient_pid, Double.parseDouble(new DecimalFormat("0.00").format(total_fee)), unit, Double.parseDouble(new DecimalFormat("0.00").format(tot_cost)));
                // Only the first row finds the group's date null. That row sets the date and adds
                // the group to leftDateList, and then falls into the same-date branch below.
                if (leftDate.getDate() == null) {
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
                // The same list object is set on the group again each time, so setting it is
                // harmless. A new date starts a fresh group with its own list, leaving the earlier
                // group's list untouched.
                if (leftDate.getDate().equals(item_time)) {
                    Log.i(TAG, "日期相同");
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                } else {
                    Log.i(TAG, "日期：" + leftDate.getDate());
                    leftDate = new LeftDate();
                    rightDetailList = new ArrayList<>();
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "返回结果解析异常" + e.getMessage().toString());
        }
        Log.i(TAG, "解析之后的内容：" + leftDateList.toString());
        // Runs whether or not parsing failed, so that rows parsed before an error are still
        // displayed.
        initData();
    }

    /**
     * Same grouping as analyseJson. It also reads inhosp_pros_pay and inhosp_total_fee from the
     * top-level object before the detail list, so a reply missing either key yields no rows at
     * all.
     */
    private void analyseJsonFromSDZLYY(String json) {
        Log.i(TAG, "得到的json：" + json);
        JSONTokener jsonTokener = new JSONTokener(json);
        try {
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            String advanceFee = jsonObject.getString("inhosp_pros_pay");
            String total_fee = jsonObject.getString("inhosp_total_fee");
            Log.i(TAG, "预交金：" + advanceFee + "总费用：" + total_fee);
            inhosp_pros_pay = advanceFee;
            inhosp_total_fee = total_fee;
            JSONObject detailObject = jsonObject.getJSONObject("detail");
            Log.i(TAG, "detailObject:" + detailObject);
            JSONArray jsonArray = detailObject.getJSONArray("clist");
            Log.i(TAG, "jsonArray:" + jsonArray);
            leftDate = new LeftDate();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.opt(i);
                String patient_name = jsonObject1.getString("NAME");
                String patient_sex = jsonObject1.getString("GENDER");
                String patient_pid = jsonObject1.getString("PID");
                String item_time = (jsonObject1.getString("ITEMTIME")).substring(0, 10);
                String feeitem_name = jsonObject1.getString("FEEITEM");
                double item_price = jsonObject1.getDouble("ITEMPRICE");
                int item_num = jsonObject1.getInt("ITEMNUM");
                String unit = jsonObject1.getString("UNIT");
                double tot_cost = jsonObject1.getDouble("TOT_COST");
                // The per-row total argument is fixed at 1 here. For this flag, initData shows
                // inhosp_total_fee in the header instead.
                rightDetail = new RightDetail(feeitem_name, Double.parseDouble(new DecimalFormat("0.00").format(item_price)), item_num, patient_name, patient_sex, patient_pid, 1d, unit, Double.parseDouble(new DecimalFormat("0.00").format(tot_cost)));
                if (leftDate.getDate() == null) {
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
                if (leftDate.getDate().equals(item_time)) {
                    Log.i(TAG, "日期相同");
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                } else {
                    Log.i(TAG, "日期：" + leftDate.getDate());
                    leftDate = new LeftDate();
                    rightDetailList = new ArrayList<>();
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "返回结果解析异常" + e.getMessage().toString());
        }
        Log.i(TAG, "解析之后的内容：" + leftDateList.toString());
        initData();
    }

    /**
     * Here detail is itself the row array, with no clist level. Amounts arrive as strings and are
     * turned into numbers with Double.parseDouble before the same two-decimal rounding.
     */
    private void analyseJsonFrom_jnhbeyy(String json) {
        Log.i(TAG, "得到的json：" + json);
        JSONTokener jsonTokener = new JSONTokener(json);
        try {
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            Log.i(TAG, "detailObject:" + jsonObject);
            JSONArray jsonArray = jsonObject.getJSONArray("detail");
            Log.i(TAG, "jsonArray:" + jsonArray);
            leftDate = new LeftDate();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.opt(i);
                String total_fee = jsonObject1.getString("TOTALCOST");
                String patient_name = jsonObject1.getString("NAME");
                String patient_cardId = jsonObject1.getString("CARDID");
                String patient_sex = jsonObject1.getString("GENDER");
                String patient_pid = jsonObject1.getString("PID");
                String item_time = (jsonObject1.getString("ITEMTIME")).substring(0, 10);
                String feeitem_name = jsonObject1.getString("FEEITEM");
                String item_price = jsonObject1.getString("ITEMPRICE");
                int item_num = jsonObject1.getInt("ITEMNUM");
                String unit = jsonObject1.getString("UNIT");
                String tot_cost = jsonObject1.getString("TOT_COST");
                rightDetail = new RightDetail(feeitem_name, Double.parseDouble(new DecimalFormat("0.00").format(Double.parseDouble(item_price))), item_num, patient_name, patient_sex, patient_pid, Double.parseDouble(new DecimalFormat("0.00").format(Double.parseDouble(total_fee))), unit, Double.parseDouble(new DecimalFormat("0.00").format(Double.parseDouble(tot_cost))));
                if (leftDate.getDate() == null) {
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
                if (leftDate.getDate().equals(item_time)) {
                    Log.i(TAG, "日期相同");
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                } else {
                    Log.i(TAG, "日期：" + leftDate.getDate());
                    leftDate = new LeftDate();
                    rightDetailList = new ArrayList<>();
                    rightDetailList.add(rightDetail);
                    leftDate.setRightDetailList(rightDetailList);
                    leftDate.setDate(item_time);
                    leftDateList.add(leftDate);
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "返回结果解析异常" + e.getMessage().toString());
        }
        Log.i(TAG, "解析之后的内容：" + leftDateList.toString());
        initData();
    }

    /**
     * 根据当前页和每一页要显示的数据条数以及List<RightDetail>来重新刷新右边数据
     */
    private void reFreshRightData(int currentPageNum, int perPageShowNum, List<RightDetail> list) {
        // Pages are numbered from 1. Page 3 at 9 rows per page starts at index 18. currentPageNum
        // must stay between 1 and totalPageNum, which onClick enforces, or subList throws.
        int beginIndex = (currentPageNum - 1) * perPageShowNum;
        int endIndex = beginIndex + perPageShowNum;
        // The last page is clamped to the list size. With 20 rows, page 3 asks for 18 to 27, gets
        // 18 to 20, and shows two rows.
        if (endIndex > list.size()) {
            endIndex = list.size();
        }
        // The sublist is a view backed by the group's list rather than a copy.
        List<RightDetail> sublist = list.subList(beginIndex, endIndex);
        Log.i(TAG, "beginIndex:" + beginIndex + "endIndex:" + endIndex);
        Log.i(TAG, "list的大小:" + list.size() + "sublist的大小:" + sublist.size());
        rightDetailAdpter = new RightDetailAdpter(context, sublist);
        rightDetailListView.setAdapter(rightDetailAdpter);
    }

    @Override
    protected void jsonDataRecvCallBack(String msg) {

    }

    @Override
    public boolean onKeyDpadRight() {
        // Right moves focus from the date list to the previous button and then to the next button.
        // Returning true at the next button consumes the key, so focus stops there. Any other
        // focus returns false, leaving the key to the caller.
        if (dateListView.hasFocus()) {  //焦点在左边ListView
            previousPageButton.requestFocus();
            return true;
        } else if (previousPageButton.hasFocus()) {  //焦点在上一页
            nextPageButton.requestFocus();
            return true;
        } else if (nextPageButton.hasFocus()) {  //焦点在下一页
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDpadLeft() {
        // Left walks focus back from the next button to the previous button and then to the date
        // list. At the date list the key is consumed, so focus stays there.
        if (nextPageButton.hasFocus()) {  //焦点在下一页
            previousPageButton.requestFocus();
            return true;
        } else if (previousPageButton.hasFocus()) {  //焦点在上一页
            // Only the page number and its label are reset here. The right list keeps whatever
            // adapter it had.
            currentPageNum = 1;  //焦点从上一页跳转到左边ListView时回到第一页
            pageNumTextView.setText(currentPageNum + "/" + totalPageNum);
            dateListView.requestFocus();
            return true;
        } else if (dateListView.hasFocus()) {  //焦点在左边ListView
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDpadUp() {
        return super.onKeyDpadUp();
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by identity. At each end a toast is shown and the page stays
        // the same. Otherwise the page moves by one and the rows of the currently selected date
        // group are re-sliced.
        if (v == previousPageButton) {
            if (currentPageNum == 1) {
                Toast.makeText(context, "已经在第一页", Toast.LENGTH_LONG).show();
            } else {
                currentPageNum = currentPageNum - 1;
                reFreshRightData(currentPageNum, perPageShowNum, leftDateList.get(currentSelectedDatePosition).getRightDetailList());
                pageNumTextView.setText(currentPageNum + "/" + totalPageNum);
            }
        }
        if (v == nextPageButton) {
            // If totalPageNum is still 0 because nothing has been selected, currentPageNum of 1
            // never equals it.
            if (currentPageNum == totalPageNum) {
                Toast.makeText(context, "已经在最后一页", Toast.LENGTH_LONG).show();
            } else {
                currentPageNum = currentPageNum + 1;
                reFreshRightData(currentPageNum, perPageShowNum, leftDateList.get(currentSelectedDatePosition).getRightDetailList());
                pageNumTextView.setText(currentPageNum + "/" + totalPageNum);
            }
        }
    }

    /**
     * A null list counts as 0. The sum is rounded to two decimals, as each amount is.
     */
    private double countFeeByDay(List<RightDetail> rightDetails) {
        double result = 0;
        if (rightDetails != null) {
            for (int i = 0; i < rightDetails.size(); i++) {
                result += rightDetails.get(i).getTOT_COST();
            }
        }
        // Rounds away floating-point drift in the sum. For example, 0.1 + 0.2 gives
        // 0.30000000000000004, which is formatted as "0.30" and parsed back as 0.3.
        return Double.parseDouble(new DecimalFormat("0.00").format(result));
    }
}
