/*
 * Shows a paged, two-column grid of doctors for one hospital section, six per page, loaded from a
 * JSON feed. onStart reads the URL, parent page name and section id from the arguments and sends a
 * GET request. A successful reply goes to jsonDataRecvCallBack, which fills mDoctorDetailDataList
 * and calls initView to build the grid. setCurshowList then copies one page of that list into the
 * adapter. Page buttons and remote-control D-pad handlers change pageNm and the remembered item
 * position, and a shared timestamp drops key presses that come too fast.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fragment whose views come from hospitaldoc_listview; initView only runs after the first JSON
 * reply, so the grid stays unbound until the request succeeds.
 */
@SuppressLint("NewApi")
public class HospitalDocListFragment extends VoDBaseFragment {

	public final String TAG = HospitalDocListFragment.class.getName();
	private View view;
	private String jsonUrl;
	/**
	 * Every doctor parsed from the reply for the chosen section, in feed order; a detail view
	 * opened from the grid gets this whole list plus an index into it.
	 */
	private ArrayList<DoctorDetailData> mDoctorDetailDataList = new ArrayList<DoctorDetailData>();
	/**
	 * Backing list handed to the adapter; setCurshowList refills it one page at a time through the
	 * adapter's add and remove calls.
	 */
	private ArrayList<DoctorDetailData> mshowDoctorDetailDataList = new ArrayList<DoctorDetailData>();
	private RecyclerView mDataRecyclerView;
	private HospitalDocListViewAdapter mHospitalDocListViewAdapter;

	private Button lastPageButton; // 上一页
	private Button nextPageButton; // 下一页
	private TextView pageNumView; // 页面数字信息控件
	private int pageNm = 1; // 当前页
	/**
	 * Items per page; with the two-column grid this is three rows.
	 */
	private int eachPageNm = 6;
	/**
	 * Grid position last selected or saved by hide(); resume() and the left and right paging rules
	 * read it.
	 */
	private int itemPosition = 0;
	/**
	 * Time of the last D-pad key that got through; the up, down, left and right handlers share it
	 * to drop repeated presses.
	 */
	private Calendar beginTime = Calendar.getInstance();
	private String name; // 上级页面名称
	/**
	 * Id of the Section entry to show; -1 means take it from the configuration during parsing.
	 */
	private int sessionId;
	private String sessionName;
	HashMap<String, String> aroundMap = null;
	private boolean isLoading = true;
	private int historyPosition = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hospitaldoc_listview, container, false);
		return view;

	}

	@Override
	public void onStart() {
		super.onStart();

		Bundle data = getArguments();
		jsonUrl = data.getString("jsonUrl");
		name = data.getString("name");
		sessionId = data.getInt("sessionId");
		HttpUtils http = new HttpUtils();
		// The callback runs after this method returns, so nothing here may read the parsed list
		// yet.
		http.send(HttpRequest.HttpMethod.GET, jsonUrl, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				super.onStart();
				isLoading = true;
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.d(TAG, "get view json data Success");
				L.d(TAG, responseInfo.result);
				// onDestroy nulls this list, so a reply arriving after the fragment is destroyed
				// is not parsed.
				if (mDoctorDetailDataList != null) {
					jsonDataRecvCallBack(responseInfo.result);
				}
				isLoading = false;
				// Loading is hidden on both success and failure, so the spinner never stays up
				// after the request ends.
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "get view json data Failed:\n" + msg);
				showError(msg);
				isLoading = false;
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}

		});
	}

	@Override
	protected void showError(String errorMessage) {
		// When the configured main page points at localhost, errors are dropped without a dialog.
		if(Config.getInstance().mainPage.contains("localhost"))
			return;
		new AlertDialog.Builder(getActivity())
		.setTitle(R.string.network_error)
		.setMessage(errorMessage)
		.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Closing the error dialog also pops the current foreground view, which takes the
				// user back out of this list.
				VoDViewManager.getInstance().popForegroundView();
			}
		})
		.create()
		.show();
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		JSONTokener jsonParser = new JSONTokener(result);

		Config.getInstance().getConfigIntValue("projectItemName", -1);
		// A sessionId of -1 from the arguments falls back to the configured project section value,
		// which is also -1 if unset.
		if (sessionId == -1) {
			sessionId = Config.getInstance().getConfigIntValue(
					"projectItemSessionName", -1);
		}
		// The list is cleared first, so a second reply replaces the doctors instead of appending
		// to them.
		mDoctorDetailDataList.clear();
		try {

			JSONObject jsonObject = (JSONObject) jsonParser.nextValue();

			JSONArray jsonArray = jsonObject.getJSONArray("res");

			// Only the first element of "res" is read, and within it only the first Section whose
			// ID equals sessionId; the break stops the search there.
			if (jsonArray.length() > 0) {

				JSONObject jsonObject2 = (JSONObject) jsonArray.opt(0);
				jsonObject2.getInt("ID");
				JSONArray sectionArray = jsonObject2.getJSONArray("Section");
				for (int k = 0; k < sectionArray.length(); k++) {
					Log.i(TAG, "sectionArray.length():" + sectionArray.length());
					JSONObject sessionObject = (JSONObject) sectionArray
							.opt(k);
					int usessionId = sessionObject.getInt("ID");
					if (sessionId == usessionId) {
						JSONObject sessionNameObject = sessionObject
								.getJSONObject("Name");
						// The zh-CN name is required, while en-US is optional and stays null when
						// absent. Each name, title, skill and introduction field below follows the
						// same rule.
						sessionName = sessionNameObject.getString("zh-CN");
						String esessionName = null;
						if (sessionNameObject.has("en-US")) {
							esessionName = sessionNameObject
									.getString("en-US");
						}
						JSONArray classificationArray = sessionObject
								.getJSONObject("Classification").getJSONArray(
										"Personal_Info");
						for (int j = 0; j < classificationArray.length(); j++) {
							JSONObject classificationObject = (JSONObject) classificationArray
									.opt(j);
							DoctorDetailData dataItem = new DoctorDetailData();

							JSONObject nameJsonObject = classificationObject
									.getJSONObject("Name");
							String docName = nameJsonObject
									.getString("zh-CN");
							String edocName = null;
							if (nameJsonObject.has("en-US")) {
								edocName = nameJsonObject
										.getString("en-US");
							}
							dataItem.getDocNameMap().put("zh-CN", docName);
							dataItem.getDocNameMap().put("en-US", edocName);
							JSONObject JobJsonObject = classificationObject
									.getJSONObject("Professor");
							String docJob = JobJsonObject.getString("zh-CN");
							String edocJob = null;
							if (JobJsonObject.has("en-US")) {
								edocJob = JobJsonObject
										.getString("en-US");
							}
							// An empty Chinese title is replaced with placeholder text, so the
							// grid never shows a blank; the English value is stored as is.
							if (docJob == null || docJob
									.isEmpty()) {
								Log.i(TAG, "Professor is null");
								docJob = "无";
							}
							dataItem.getDocProfessorMap().put("zh-CN", docJob);
							dataItem.getDocProfessorMap()
									.put("en-US", edocJob);
							JSONObject SkillJsonObject = classificationObject
									.getJSONObject("Skill");
							String docSkill = SkillJsonObject
									.getString("zh-CN");
							String edocSkill = null;
							if (SkillJsonObject.has("en-US")) {
								edocSkill = SkillJsonObject
										.getString("en-US");
							}
							if (docSkill == null || docSkill
									.isEmpty()) {
								Log.i(TAG, "Skill is null");
								docSkill = "无";
							}
							dataItem.getDocSkillMap().put("zh-CN", docSkill);
							dataItem.getDocSkillMap().put("en-US", edocSkill);
							JSONObject IntroductionJsonObject = classificationObject
									.getJSONObject("Introduction");
							String docInfo = IntroductionJsonObject
									.getString("zh-CN");
							String edocInfo = null;
							if (IntroductionJsonObject.has("en-US")) {
								edocInfo = IntroductionJsonObject
										.getString("en-US");
							}
							dataItem.getDocInfoMap().put("zh-CN", docInfo);
							dataItem.getDocInfoMap().put("en-US", edocInfo);
							dataItem.getDocMedicineMap().put("zh-CN",
									sessionName);
							dataItem.getDocMedicineMap().put("en-US",
									esessionName);
							// The picture path in the feed is relative, so the configured prefix
							// is put in front of it.
							dataItem.setDocPic(Config.getInstance().mainPagePrefix
									+ classificationObject
											.getString("PicURLRelative"));
							mDoctorDetailDataList.add(dataItem);
						}
						break;
					}

				}
			}

		} catch (JSONException e) {
			// A missing key or a wrong JSON type stops parsing, but every doctor added before the
			// error is kept and still shown.
			Log.e(TAG, e.getLocalizedMessage());
		} catch (ClassCastException e) {
			Log.e(TAG, e.toString());
		}
		Log.i(TAG, "mDoctorDetailDataList size" + mDoctorDetailDataList.size());
		
		// initView runs even after a parse error, so an empty or partial list still gets a page
		// indicator and a grid.
		initView();
	}

	// 布局初始化
	private void initView() {
		// 页号控件
		pageNumView = (TextView) view.findViewById(R.id.pageNum);
		// The page count is the ceiling of size divided by six, for example 13 items gives
		// (13+5)/6 = 3 and the label "1/3"; an empty list shows "0/0".
		pageNumView.setText((mDoctorDetailDataList.size()==0?0:1)
				+ "/"
				+ ((mDoctorDetailDataList.size() + eachPageNm - 1) / eachPageNm));

		// 上一页和下一页按键
		lastPageButton = (Button) view.findViewById(R.id.lastPage);
		nextPageButton = (Button) view.findViewById(R.id.nextPage);

		// 设置按键事件
		setButtonEvent(lastPageButton, -1);
		setButtonEvent(nextPageButton, 1);

		// 创建显示具体内容的控件
		mDataRecyclerView = (RecyclerView) view
				.findViewById(R.id.hospital_doc_list_recyler);
		// 设置两列网格样式
		GridLayoutManager gridManager = new GridLayoutManager(getActivity(),
				2);
		// Two columns put even adapter positions on the left and odd ones on the right, which the
		// focus and paging code below relies on.
		mDataRecyclerView.setLayoutManager(gridManager);
		Log.i(TAG, "mDataRecyclerView left:" + mDataRecyclerView.getLeft());
		// 创建适配器
		mHospitalDocListViewAdapter = new HospitalDocListViewAdapter(
				getActivity(), mshowDoctorDetailDataList);

		// 设置具体内容点击事件
		mHospitalDocListViewAdapter
				.setOnRecyclerViewListener(new HospitalDocListViewAdapter.OnRecyclerViewListener() {

					// Converts the position on the page into an index in the full list, for
					// example page 2, position 3 becomes 6*1+3 = 9.
					@Override
					public void onItemClick(int position) {
						// 点击对应项打开相应的专家详情页面
						VoDBaseView view = new HospitalDocDetailView(
								getActivity(), null, mDoctorDetailDataList,
								eachPageNm * (pageNm - 1) + position
								);
						view.setName(name);
						view.setUpgradeName(sessionName);
						VoDViewManager.getInstance().pushForegroundView(view);

					}
				});

		// 设置选中项改变事件
		mHospitalDocListViewAdapter
				.setOnRecyclerItemSelectedListener(new HospitalDocListViewAdapter.onRecyclerItemSelectedListener() {

					@Override
					public void onItemSelected(int position) {
						// Records which grid column has focus (0 left, 1 right) in the shared
						// static field, which other key handling reads.
						itemPosition = position;
						// 更改当前控件焦点的id值以便处理按键事件
						if (itemPosition % 2 == 0)
							VoDBaseFragment.currentmyfragment = 0;
						else
							VoDBaseFragment.currentmyfragment = 1;

					}

				});

		// 设置分割线宽度
		if (mDataRecyclerView.getAdapter() == null) {
			// The adapter is set just below, so this check adds the spacing decoration only on the
			// first initView call and never stacks it.
			mDataRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		}

		// 绑定适配器
		mDataRecyclerView.setAdapter(mHospitalDocListViewAdapter);

		// 设置当前显示的页面数据
		setCurshowList(1);
	}

	/**
	 * 为按键设置焦点和点击事件
	 * 
	 * @param view
	 *            被设置的按键控件
	 * @param pageStep
	 *            翻页方向 1-》下一页 -1-》上一页（实际按控件id判断）
	 */
	private void setButtonEvent(View view, final int pageStep) {

		// The focused page button is filled with the focus colour and white text, and on blur it
		// goes back to a bordered look. Like grid selection, focus also sets the shared column
		// flag: 0 for previous, 1 for next.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					((Button) v).setBackgroundColor(getActivity()
							.getResources().getColor(
									R.color.hospital_doc_page_focus));
					((Button) v).setTextColor(getActivity().getResources()
							.getColor(R.color.white));
					if (v.getId() == R.id.lastPage) {
						VoDBaseFragment.currentmyfragment = 0;
					} else {
						VoDBaseFragment.currentmyfragment = 1;
					}
				} else {
					((Button) v)
							.setBackgroundResource(R.drawable.hospital_doc_list_item_bg_border_focus);
					((Button) v).setTextColor(getActivity().getResources()
							.getColor(R.color.hospital_doc_page_focus));
				}
			}
		});
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.lastPage: // 若为上一页按键则显示当前页-1页的数据
					// On the first page, "previous" does nothing.
					if (pageNm > 1) {
						// 如果pageNm大于1说明该页面不是第一页
						// 否则说明已经是第一页，如果再点击上一页按钮的话不会跳转页面
						setCurshowList(pageNm - 1);
						// 页面数字信息更改
						pageNumView.setText(pageNm
								+ "/"
								+ ((mDoctorDetailDataList.size() + eachPageNm - 1) / eachPageNm));
					}
					break;

				// Next is allowed only while the items shown so far are fewer than the total, for
				// example page 2 with 13 items gives 12 < 13, so page 3 opens.
				case R.id.nextPage: // 若为下一页按键则显示当前页+1页的数据
					// 判断当前页面是否为最后一页
					if ((pageNm * eachPageNm) < mDoctorDetailDataList.size()) {
						// 如果不是最后一页则跳转下一页
						setCurshowList(pageNm + 1);
						// 更改页面数字信息
						pageNumView.setText(pageNm
								+ "/"
								+ ((mDoctorDetailDataList.size() + eachPageNm - 1) / eachPageNm));
					}
					break;

				default:
					break;
				}

			}
		});
	}

	/**
	 * 设置当前显示的页面信息函数
	 * 
	 * @param pagenumber
	 *            当前显示的页号
	 */
	private void setCurshowList(int pagenumber) {
		// 设置当前的页面信息
		this.pageNm = pagenumber;

		// 删除Adapter里面的内容信息
		while (mHospitalDocListViewAdapter.getItemCount() > 0) {
			// The adapter is emptied by always removing index 0 until its count is zero, so it
			// ends up empty whatever its size was.
			mHospitalDocListViewAdapter.remove(0);
		}

		// 从最初的信息中找出当前需要显示的页面信息
		int begin = (pagenumber - 1) * eachPageNm;
		// The end index is capped at the list size, so the last page can be short, for example
		// page 3 of 13 items covers index 12 only.
		int end = eachPageNm * pagenumber;
		end = end > mDoctorDetailDataList.size() ? mDoctorDetailDataList.size()
				: end;

		// 将当前的页面内容重新填充
		for (int i = begin; i < end; i++) {
			// Each item is appended at the adapter's current count, which keeps feed order. This
			// method does not update the page label; the button handlers set it themselves.
			mHospitalDocListViewAdapter.add(
					mHospitalDocListViewAdapter.getItemCount(),
					mDoctorDetailDataList.get(i));
		}
	}

	public boolean onKeyEnter(){
			// Returning false leaves Enter and centre presses to the default handling, so the
			// focused item's click listener opens the detail view.
			return false;
			
	}

	public void resume() {

		this.setItemFocus();
	}

	public void hide() {

		// Saves the adapter's current position so that setItemFocus can put focus back on the same
		// cell after resume().
		itemPosition = mHospitalDocListViewAdapter.getCurposition();
	}

	public boolean onKeyDpadLeft() {
		// A press within 300 ms of the last accepted D-pad key is consumed and ignored without
		// updating the timestamp.
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 300) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// When the saved position matches a checked left-edge remainder and an earlier page
		// exists, the grid moves back one page.
		if (pageNm > 1
				&& (itemPosition % eachPageNm == 0 || itemPosition % eachPageNm == 4)) {
			setCurshowList(pageNm - 1);
		}
		if (mDataRecyclerView.hasFocus()) {
			// If focus is in the left column (even adapter position), onKeyBack clears it from the
			// grid. The method still returns false, so normal focus search goes on.
			if (mDataRecyclerView.getChildAdapterPosition(mDataRecyclerView
					.getFocusedChild()) % 2 == 0)
				this.onKeyBack();

		}

		return false;
	}

	public boolean onKeyDpadRight() {
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 300) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// When the saved position matches a checked right-edge remainder and more items exist, it
		// moves to the next page and consumes the key.
		if (itemPosition % eachPageNm == 3 || itemPosition % eachPageNm == 7) {
			if (pageNm * eachPageNm < mDoctorDetailDataList.size()) {
				setCurshowList(pageNm + 1);
				return true;
			}
		}
		return false;
	}

	public boolean onKeyDpadUp() {
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 300) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// Up keys are only rate-limited; after that, normal focus movement handles them.
		return false;
	}

	/**
	 * Dispatches remote-control keys to the handlers below; any key not listed returns false and
	 * is left to the caller.
	 */
	public boolean onKeyDown(int keycode, KeyEvent event) {
		Log.i(TAG, " " + keycode);
		switch (keycode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return this.onKeyDpadUp();
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return this.onKeyDpadDown();
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return this.onKeyDpadLeft();
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			Log.i("in video key", "baseview sonkeydownright");
			return this.onKeyDpadRight();

		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			return this.onKeyEnter();

		case KeyEvent.KEYCODE_BACK:
			return this.onKeyBack();

		}
		return false;

	}

	public boolean onKeyBack() {
		// Back is always consumed: if the grid has focus it is cleared, and otherwise nothing
		// happens here.
		if (mDataRecyclerView.hasFocus()) {
			mDataRecyclerView.clearFocus();
			return true;
			
		}
		return true;
	}

	public boolean onKeyDpadDown() {
		// Down uses a longer 500 ms window than the other directions.
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 500) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	public void setItemFocus() {
		// GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set in
		// initView.
		LinearLayoutManager lm = ((LinearLayoutManager) mDataRecyclerView
				.getLayoutManager());

		int firstPosition = lm.findFirstVisibleItemPosition();
		// The saved adapter position is turned into a child index among the visible views, for
		// example position 3 with first visible 0 gives child 3. A position above the first
		// visible one is negative and is skipped.
		int targetposition = itemPosition - firstPosition;
		if (targetposition >= 0) {
			View targetView = null;
			if (itemPosition - firstPosition == 0) {
				targetView = mDataRecyclerView.getChildAt(0);
			} else {
				targetView = mDataRecyclerView.getChildAt(itemPosition
						- firstPosition);

			}
			// The focus request goes to the holder's root view; a null child, for example when the
			// index is past the visible views, is left alone.
			if (targetView != null && mDataRecyclerView.getChildViewHolder(targetView) != null) {
				((HospitalDocListViewAdapter.DocListViewHolder) mDataRecyclerView
						.getChildViewHolder(targetView)).rootView
						.requestFocus();
			}
		}
	}

	@Override
	public boolean onKeydpadRight() {
		
		Log.i(TAG, "fragment Dpadright");
		// Returns false when the grid already has focus, so movement inside the grid proceeds.
		// Otherwise it takes focus onto the first visible cell, or shows a "no content" toast when
		// the grid is empty, and consumes the key either way.
		if (mDataRecyclerView.hasFocus()) {
			return false;
		} else {
			Log.i(TAG, "fragment Dpadright");
			if(mDataRecyclerView.getLayoutManager().getChildCount()>0) {
				mDataRecyclerView.getChildAt(0).requestFocus();
				return true;
			}
			else
			{
				Toast.makeText(getActivity(),   "暂无内容",   Toast.LENGTH_SHORT)  .show();
				return true;
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both lists are emptied and nulled here; the null check in the request callback depends
		// on this.
		if (mDoctorDetailDataList != null) {
			mDoctorDetailDataList.clear();
			mDoctorDetailDataList = null;
		}
		if (mshowDoctorDetailDataList != null) {
			mshowDoctorDetailDataList.clear();
			mshowDoctorDetailDataList = null;
		}
	}
}
