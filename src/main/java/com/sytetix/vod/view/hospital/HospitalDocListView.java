/*
 * Shows doctor entries as pages of six cells in a two-column grid, turned by two page buttons or
 * by D-pad moves off the grid's side edges. jsonDataRecvCallBack fills mDoctorDetailDataList and
 * then calls initView, which wires the buttons and the adapter and shows page 1. setCurshowList
 * copies one page's slice into mshowDoctorDetailDataList, which is the list the adapter displays.
 * The adapter's focus callbacks keep itemPosition, the focused cell's index within the page; it
 * drives edge paging and is restored on resume. A click opens HospitalDocDetailView over the whole
 * list at the clicked entry's overall index.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class HospitalDocListView extends VoDBaseView {
	public final String TAG = HospitalDocListView.class.getName();
	/**
	 * Every doctor entry; pages are cut from it by index range.
	 */
	private ArrayList<DoctorDetailData> mDoctorDetailDataList = new ArrayList<DoctorDetailData>();
	/**
	 * Only the current page's entries. The adapter is built on this list, so change it only
	 * through the adapter's add and remove, which keep the RecyclerView notifications in step.
	 */
	private ArrayList<DoctorDetailData> mshowDoctorDetailDataList = new ArrayList<DoctorDetailData>();
	private RecyclerView mDataRecyclerView;
	/**
	 * Current page, counted from 1; page N covers indexes (N-1)*eachPageNm up to N*eachPageNm - 1.
	 */
	private int pageNm = 1;
	/**
	 * Page size, which fills three rows of the two-column grid.
	 */
	private int eachPageNm = 6;
	private Button lastPageButton;
	private Button nextPageButton;
	private HospitalDocListViewAdapter mHospitalDocListViewAdapter;
	/**
	 * Index of the focused cell within the shown page (0 to 5), not its index in the whole list.
	 */
	private int itemPosition = 0;
	/**
	 * Time of the last accepted D-pad key, used by the 500 ms repeat filter in each onKeyDpad
	 * method.
	 */
	private Calendar beginTime = Calendar.getInstance();

	public HospitalDocListView(Context ctx, String jsonString) {
		super(ctx, jsonString);
		view = LayoutInflater.from(ctx).inflate(R.layout.hospitaldoc_listview,
				null);
	}

	/**
	 * Holds each map while the entries are built. After the loop it still refers to the last
	 * entry's info map, which remove() clears and drops.
	 */
	HashMap<String, String> aroundMap = null;

	/**
	 * Builds ten entries, each with zh-CN and en-US maps for the name, medicine, professor, skill
	 * and info fields plus a picture path. initView runs only afterwards, so the full list is
	 * ready when the first page is cut from it.
	 */
	@Override
	protected void jsonDataRecvCallBack(String recvCallBackString) {
		for (int i = 0; i < 10; i++) {
			DoctorDetailData data = new DoctorDetailData();

			aroundMap = new HashMap<String, String>();
			String docName = "外科" + i;
			aroundMap.put("zh-CN", docName);
			aroundMap.put("en-US", "englis");
			data.setDocNameMap(aroundMap);

			aroundMap = new HashMap<String, String>();
			String docService = "外科" + i;
			aroundMap.put("zh-CN", docService);
			aroundMap.put("en-US", "englis");
			data.setDocMedicineMap(aroundMap);

			aroundMap = new HashMap<String, String>();
			String docTitle = "外科" + i;
			aroundMap.put("zh-CN", docTitle);
			aroundMap.put("en-US", "englis");
			data.setDocProfessorMap(aroundMap);

			aroundMap = new HashMap<String, String>();
			String docSkill = "外科" + i;
			aroundMap.put("zh-CN", docSkill);
			aroundMap.put("en-US", "englis");
			data.setDocSkillMap(aroundMap);

			aroundMap = new HashMap<String, String>();
			String docIntro = "用简单的心看世界，世界是澄澈的，明朗而美好；用简单的心去生活，生活是的诗意的；用简单的心，看待人生，人生是向上的。简单的人，不悲不喜，在清浅的岁月中，拥有一段平凡的人生，将旅途中的经历，安放在心中，用清淡的笔墨抒写自己的流年，看着走远的繁花似锦，不言执着，坐拥一季纯白，在岁月的素笺上轻轻描摹，微笑着收藏，简单且快乐着。人生的画卷铺开，简单便是生命的本色，自然更能贴近生活。世间路有千万条，每个人都有不同的活法，你有清风，我有俗世，我在凡尘中看烟火，你在尘世外养静心，或浓或淡，冷暖薄凉，能够活出自我便是灿烂，孤独是灵魂的盛放，喧嚣也是生命的累积。将世间繁华，安放在安静处，写上平安与喜乐，慈悲与智慧，与光阴对话，寻找生活真意，心怀明亮和温暖，一个人是诗，两个人是画，经历的所有都会成为沿途的风景，生命中的一切都无需拒绝，微笑着面对。一个简单的人，一定是心地纯净的，如冬雪，如春花，他们不奢望不强求，用最疏朗的线条，刻画自己的人生轨迹，懂得心安，便是活着最美好的状态，读懂了生命，也就是读懂了自己的本心，接近心中那个最好的自己。";
			aroundMap.put("zh-CN", docIntro);
			aroundMap.put("en-US", "englis");
			data.setDocInfoMap(aroundMap);

			data.setDocPic("http://192.168.17.46/nativevod/now/hostest/docpic.png");
			mDoctorDetailDataList.add(data);
		}
		initView();
	}

	/**
	 * Runs once, after the list is filled. It creates the adapter that setCurshowList needs and
	 * ends by showing page 1.
	 */
	private void initView() {
		lastPageButton = (Button) view.findViewById(R.id.lastPage);
		nextPageButton = (Button) view.findViewById(R.id.nextPage);
		setButtonEvent(lastPageButton, -1);
		setButtonEvent(nextPageButton, 1);
		mDataRecyclerView = (RecyclerView) view
				.findViewById(R.id.hospital_doc_list_recyler);
		// Two columns put page positions 0, 2 and 4 in the left column and 1, 3 and 5 in the
		// right.
		GridLayoutManager l = new GridLayoutManager(ctx, 2);
		mDataRecyclerView.setLayoutManager(l);
		Log.i(TAG, "mDataRecyclerView left:" + mDataRecyclerView.getLeft());
		mHospitalDocListViewAdapter = new HospitalDocListViewAdapter(ctx,
				mshowDoctorDetailDataList);

		mHospitalDocListViewAdapter
				.setOnRecyclerViewListener(new HospitalDocListViewAdapter.OnRecyclerViewListener() {

					@Override
					public void onItemClick(int position) {
						// position is page-local, so adding eachPageNm*(pageNm-1) gives the
						// overall index. For example, page 2, position 1 gives 6 + 1 = 7.
						VoDBaseView view = new HospitalDocDetailView(ctx,
								null, mDoctorDetailDataList, eachPageNm
										* (pageNm - 1) + position);
						view.setIconUrl(iconURL);
						view.setName(Name);
						VoDViewManager.getInstance().pushForegroundView(view);
					}
				});

		mHospitalDocListViewAdapter
				.setOnRecyclerItemSelectedListener(new HospitalDocListViewAdapter.onRecyclerItemSelectedListener() {

					@Override
					public void onItemSelected(int position) {
						// Keeps the page-local index of the cell that just gained focus, for the
						// D-pad edge checks.
						itemPosition = position;
					}
				});

		mDataRecyclerView
				.addItemDecoration(new RecyclerViewItemSpaces(
						0));
		mDataRecyclerView.setAdapter(mHospitalDocListViewAdapter);
		setCurshowList(1);
	}

	/**
	 * Both buttons get the same listener pair. The click handler branches on the view id to choose
	 * the previous or next page.
	 */
	private void setButtonEvent(View view, final int direction) {
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Button b = (Button) v;
				// A focused button gets a solid highlight and white text; an unfocused one gets a
				// bordered background and highlight-coloured text.
				if (hasFocus) {
					b.setBackgroundColor(ctx.getResources().getColor(
							R.color.hospital_doc_page_focus));
					b.setTextColor(ctx.getResources().getColor(
							R.color.white));
				} else {
					ImageUtil.setBackgroundResource(ctx,
							R.drawable.hospital_doc_list_item_bg_border_focus,
							b);
					b.setTextColor(ctx.getResources().getColor(
							R.color.hospital_doc_page_focus));
				}
			}
		});

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.lastPage:
					// There is no page before page 1.
					if (pageNm > 1) {
						setCurshowList(pageNm - 1);
					}
					break;
				case R.id.nextPage:
					// A next page exists only while the pages so far haven't covered the list.
					// With 10 entries, 1*6 < 10 allows page 2, and 2*6 < 10 fails, so page 2 is
					// the last.
					if (pageNm * eachPageNm < mDoctorDetailDataList.size()) {
						setCurshowList(pageNm + 1);
					}
					break;

				default:
					break;
				}
			}
		});
	}

	/**
	 * Empties the adapter one item at a time, then appends the entries of pageNumber, so each
	 * change reaches the RecyclerView as its own notification. pageNumber must be at least 1 and
	 * must leave start inside the list.
	 */
	private void setCurshowList(int pageNumber) {
		pageNm = pageNumber;
		while (mHospitalDocListViewAdapter.getItemCount() > 0) {
			mHospitalDocListViewAdapter.remove(0);
		}
		int start = (pageNumber - 1) * eachPageNm;
		int end;
		// The last page stops at the list end. With 10 entries, page 2 gives start 6 and end 10
		// rather than 12, so it shows four cells.
		if (eachPageNm * pageNumber > mDoctorDetailDataList.size()) {
			end = mDoctorDetailDataList.size();
		} else {
			end = pageNumber * eachPageNm;
		}
		for (int i = start; i < end; i++) {
			mHospitalDocListViewAdapter.add(
					mHospitalDocListViewAdapter.getItemCount(),
					(mDoctorDetailDataList.get(i)));
		}
	}

	@Override
	public void resume() {
		super.resume();
		// Puts focus back on the cell saved in itemPosition.
		setItemFocus();
	}

	@Override
	public void hide() {
		// Saves the page-local position the adapter's focus callback last reported. That callback
		// fires on focus loss as well as gain, so this is the cell that held focus last, and
		// resume can refocus it.
		itemPosition = mHospitalDocListViewAdapter.getCurposition();
		super.hide();
	}

	@Override
	public boolean onKeyDpadLeft() {
		// A key arriving within 500 ms of the last accepted one is consumed and ignored, so a held
		// key can't race through pages.
		long temp = Calendar.getInstance().getTimeInMillis()
				- beginTime.getTimeInMillis();
		if (temp < 500) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// Turns back a page from page-local position 0 or 4, and still returns false afterwards.
		// For example, pageNm 2 with itemPosition 4 shows page 1.
		if (pageNm > 1
				&& (itemPosition % eachPageNm == 0 || itemPosition % eachPageNm == 4)) {
			setCurshowList(pageNm - 1);
		}
		return false;
	}

	@Override
	public boolean onKeyDpadRight() {
		long temp = Calendar.getInstance().getTimeInMillis()
				- beginTime.getTimeInMillis();
		if (temp < 500) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// Right from position 1, 3 or 5 modulo eachPageNm (the right column of the two-column
		// grid) turns forward a page when one exists, and returns true so the key is consumed.
		if ((itemPosition % eachPageNm == 1 || itemPosition % eachPageNm == 3
				|| itemPosition % eachPageNm == 5)
				&& pageNm * eachPageNm < mDoctorDetailDataList.size()) {
			setCurshowList(pageNm + 1);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDpadUp() {
		// Up and down only apply the 500 ms filter; otherwise they return false.
		long temp = Calendar.getInstance().getTimeInMillis()
				- beginTime.getTimeInMillis();
		if (temp < 500) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	@Override
	public boolean onKeyDpadDown() {
		long temp = Calendar.getInstance().getTimeInMillis()
				- beginTime.getTimeInMillis();
		if (temp < 500) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	/**
	 * getChildAt counts only attached children, so the first visible adapter position is
	 * subtracted from itemPosition. For example, itemPosition 3 with item 0 first visible gives
	 * child 3. If itemPosition is before the first visible item, nothing gets focus. The cast
	 * holds because GridLayoutManager extends LinearLayoutManager.
	 */
	public void setItemFocus() {
		View view;
		int i = ((LinearLayoutManager) mDataRecyclerView.getLayoutManager())
				.findFirstVisibleItemPosition();
		if (itemPosition - i >= 0) {
			if (itemPosition - i == 0) {
				view = mDataRecyclerView.getChildAt(0);
			} else {
				view = mDataRecyclerView.getChildAt(itemPosition - i);
			}
			if (mDataRecyclerView.getChildViewHolder(view) != null) {
				HospitalDocListViewAdapter.DocListViewHolder tempHolder = (HospitalDocListViewAdapter.DocListViewHolder) mDataRecyclerView
						.getChildViewHolder(view);
				tempHolder.rootView.requestFocus();
			}
		}
	}

	@Override
	public void remove() {
		super.remove();
		if (aroundMap != null) {
			aroundMap.clear();
			aroundMap = null;
		}
		if (mDoctorDetailDataList != null) {
			mDoctorDetailDataList.clear();
			mDoctorDetailDataList = null;
		}
		if (mshowDoctorDetailDataList != null) {
			mshowDoctorDetailDataList.clear();
			mshowDoctorDetailDataList = null;
		}
		mDataRecyclerView.setAdapter(null);
		mDataRecyclerView = null;
	}

}
