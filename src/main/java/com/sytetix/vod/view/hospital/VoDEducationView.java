/*
 * Parses a JSON response into category tags and video records, filters the videos first by
 * hospital section and then by the chosen category, and shows them eight per page in a two-row
 * horizontal grid. jsonDataRecvCallBack fills the lists and always ends by calling initView, which
 * builds both RecyclerViews, picks the first category's videos and wires the paging buttons. D-pad
 * handlers move focus between the category list, the video grid and the previous/next buttons,
 * using the adapters' parentLoseFocus flags to track which area holds focus. categoryIndex and
 * videoIndex are static, so every instance shares them, and FlushData moves curpage as a side
 * effect.
 */
package com.sytetix.vod.view.hospital;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieFreePlayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 教育视频页面
 */
public class VoDEducationView extends VoDBaseView {
    public final String TAG = "VoDEducationView";
    
	private RecyclerView categoryView;
	private RecyclerView VideoRecyclerView;
	private VoDEducationCategoryAdapter categoryAdapter;
	private HospitalEduVideoAdapter eduVideoAdapter;
	
	private ImageView noVideoTip;
	private TextView nextPage,prePage;
	private TextView pageindicate;
	private FrameLayout rootFrameLayout;

	/**
	 * Every category parsed from the response, kept whole so isContain can look up tags by ID when
	 * filling the displayed category list.
	 */
	private List<EduVideoTagBean> categoryinfo = new ArrayList<EduVideoTagBean>();
	private List<EduVideoTagBean> category = new ArrayList<EduVideoTagBean>();//整个项目的分类
	private List<VoDEducationBean> Videolist = new ArrayList<VoDEducationBean>(); //整个项目的视频
	private List<VoDEducationBean> VideoSectionlist = new ArrayList<VoDEducationBean>(); //每个科室的视频
	private List<VoDEducationBean> curtypelist = new ArrayList<VoDEducationBean>();//记录滑动到左侧某个分类下的视频总数据
	private List<VoDEducationBean> pagelist = new ArrayList<VoDEducationBean>();
	private String jsonUrl;
	/**
	 * -100 marks "no section given"; initView then replaces it with the configured section, or -1
	 * if none is set.
	 */
	private int SectionID = -100;

	/**
	 * Index of the last focused or clicked video, reduced modulo 8 wherever it picks a grid child,
	 * so absolute and page-relative values land on the same cell.
	 */
	private static int videoIndex = 0; 
    /**
     * Position of the selected category in the list; initView resets it to 0, and the key and
     * resume handlers use it to put focus back on that item.
     */
    private static int categoryIndex = 0;     	
    /**
     * curpage is 1-based; totalpage is the ceiling of the current category's video count divided
     * by 8.
     */
    public  int curpage = 1;
    public  int totalpage =1; 

    /**
     * SectionID stays at -100 here, so initView falls back to the configured section.
     */
    public VoDEducationView(Context ctx, String url) {
		super(ctx, url);
        
		view = LayoutInflater.from(ctx).inflate(
				R.layout.education_video_view, null);
		Activity videoActivity = (Activity) ctx;
		this.jsonUrl = url;

	}
	
	public VoDEducationView(Context ctx, String url, int SectionID) {
		super(ctx, url);

		view = LayoutInflater.from(ctx).inflate(
				R.layout.education_video_view, null);
		this.SectionID = SectionID;
		this.jsonUrl = url;

	}

	/**
	 * Reads rescode, category and video from the top-level object, fills categoryinfo, category
	 * and Videolist, then builds the views. A JSONException stops parsing but initView still runs
	 * with whatever was added before the failure.
	 */
	@Override
	protected void jsonDataRecvCallBack(String response) {
		JSONTokener jsonTokener = new JSONTokener(response);
		try {
			// 最外层{}
			JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
			int rescode = jsonObject.getInt("rescode");
			// Any rescode other than 200 sets up the views with no data and returns.
			if (rescode!=200) {
				initView();
				return;
			}
			JSONArray categoryJsonArray = jsonObject.getJSONArray("category");
		    JSONArray videoJsonArray = jsonObject.getJSONArray("video");
		    Log.d(TAG,videoJsonArray+"");
		   
		    // Each category needs both Name and ID; a missing key throws and ends parsing at that
		    // entry.
		    for (int i=0;i<categoryJsonArray.length();i++){
		    	String str = categoryJsonArray.getJSONObject(i).getString("Name");
				int TypeID = categoryJsonArray.getJSONObject(i).getInt("ID");
				EduVideoTagBean video = new EduVideoTagBean(TypeID,str);//项目的所有的分类
				categoryinfo.add(video);
			}	
		    // Only the first category with ID -1 goes into the displayed list, so the list starts
		    // with at most one parent entry; section tags are appended later by getCategory.
		    for (int i=0;i<categoryinfo.size();i++){   //找出母分类
		    	if (categoryinfo.get(i).TypeID==-1){
		    		category.add(categoryinfo.get(i));
		    		break;
		    	}
		    }
			Log.d(TAG, videoJsonArray.length()+"");
			for (int i = 0; i < videoJsonArray.length(); i++) {
				VoDEducationBean evbean = new VoDEducationBean();
					evbean.setIcon(videoJsonArray.getJSONObject(i).getString(
							"PicURL_ABS"));
					evbean.setTag(videoJsonArray.getJSONObject(i).getInt(
							"LittleTypeID"));
					// A missing or empty zh-CN introduction is replaced by a fixed placeholder
					// text; the lecturer below gets the same treatment.
					if(videoJsonArray.getJSONObject(i).getJSONObject("Introduce").has("zh-CN")&&
							!videoJsonArray.getJSONObject(i).getJSONObject("Introduce").getString("zh-CN").equals(""))
					evbean.setIntroduce(videoJsonArray.getJSONObject(i)
							.getJSONObject("Introduce").getString("zh-CN"));
					else evbean.setIntroduce("暂无视频简介");
					// Unlike introduction and lecturer, the name has no fallback: a missing zh-CN
					// key throws and skips this and all later videos.
					evbean.setVideoName(videoJsonArray.getJSONObject(i)
							.getJSONObject("Name").getString("zh-CN"));		
					if (videoJsonArray.getJSONObject(i)
							.getJSONObject("Lecturer").has("zh-CN") && !videoJsonArray.getJSONObject(i)
							.getJSONObject("Lecturer").getString("zh-CN").equals(""))
					evbean.setLecturer(videoJsonArray.getJSONObject(i)
							.getJSONObject("Lecturer").getString("zh-CN"));
					else evbean.setLecturer("无");
					evbean.setABS_URL(videoJsonArray.getJSONObject(i).getString(
							"URL_ABS"));
					Log.d(TAG,videoJsonArray.getJSONObject(i).getString("URL_ABS"));
					evbean.setURL(videoJsonArray.getJSONObject(i).getString(
							"URL"));
					evbean.setSectionID(videoJsonArray.getJSONObject(i).getInt("SectionID"));
					evbean.setDuration(videoJsonArray.getJSONObject(i).getInt("Duration"));
					evbean.setEduVideoSize(videoJsonArray.getJSONObject(i).getLong("VideoSize"));
					Videolist.add(evbean);
			}

			Log.i(TAG,"curtypelist size" + curtypelist.size());
		} catch (JSONException e) {
			e.printStackTrace();
			Log.d(TAG,"find a exception");
		}
		// Reached after success and after a caught JSONException alike, so the page is always
		// built.
		initView();
	}

	/**
	 * Adds the first entry of bo whose TypeID equals id to category, unless category already holds
	 * that ID, and returns the same list it was given. Example: id 5, bo [-1, 5, 7], category [-1]
	 * gives [-1, 5]; a second call with 5 adds nothing.
	 */
	public static List<EduVideoTagBean> isContain(int id,List<EduVideoTagBean> bo,List<EduVideoTagBean> category) {
        for (int j = 0; j < bo.size(); j++) {
            if (id == bo.get(j).TypeID) {
                boolean isExist = false;
                for (int i = 0; i < category.size(); i++) {
                    if (id == category.get(i).TypeID) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist == false) {
                	Log.d("VoDEducationView",""+category.size());
                    category.add(bo.get(j));
                    break;
                }
            }                    
        }
        return category;
	}
	
	/**
	 * Builds the category list and video grid from the parsed lists, selects the first category,
	 * shows page curpage and attaches paging, focus and selection listeners. Runs from
	 * jsonDataRecvCallBack, so the lists are already filled or empty.
	 */
	public void initView() {
		categoryIndex = 0;
		nextPage = (TextView) view.findViewById(R.id.page_next);
		nextPage.setFocusable(true);
		prePage = (TextView) view.findViewById(R.id.page_pre);
		prePage.setFocusable(true);
		noVideoTip = (ImageView) view.findViewById(R.id.education_tip_view);
		noVideoTip.setFocusable(true);
		pageindicate = (TextView) view.findViewById(R.id.pageindicate);
		pageindicate.setFocusable(false);
		// 分类控件
		categoryView = (RecyclerView) view
				.findViewById(R.id.education_categorie_listview);
		// 设置固定大小
		categoryView.setHasFixedSize(true);
		categoryView.setFocusable(true);
		// 创建布局管理
		LinearLayoutManager lm = new LinearLayoutManager(ctx);
		categoryView.setLayoutManager(lm);
		// 添加适配器

		categoryAdapter = new VoDEducationCategoryAdapter(ctx, category);
		// 添加分割线
		RecyclerViewItemSpaces spaces = new RecyclerViewItemSpaces(0);
		categoryView.addItemDecoration(spaces);
		// 设置adapter
		categoryView.setAdapter(categoryAdapter);
		categoryView.setOnFocusChangeListener(categoryitemFocusListener);
		// The category adapter is built before getCategory below appends section tags to category,
		// and getCategory keeps appending to that same list object.
		categoryAdapter
				.setOnCategoryItemSelectedListener(onCategoryItemSelectedListener);
        Log.d(TAG,""+Config.getInstance().getConfigIntValue("projectItemSessionName", -1));				
	    if (SectionID==-100){
	    	SectionID = Config.getInstance().getConfigIntValue("projectItemSessionName", -1);				
	    }
	    // Keeps videos from this section plus those with section -1, and as a side effect appends
	    // each of their tags to category in the order first met.
	    VideoSectionlist = getCategory(Videolist,SectionID,true);//从全部数据中根据科室区分出部分数据	
        // category.get(0) is the parent entry with TypeID -1 added during parsing. If the response
        // had no such entry and no video matched, curtypelist stays empty.
        if (!category.isEmpty())
        curtypelist=getCategory(VideoSectionlist,category.get(0).TypeID,false);//刷新类型到某个科室下.
        if (curtypelist.size()==0)
        noVideoTip.setVisibility(View.VISIBLE);
		// 获取布局文件中的教育视频的recyclerview控件
		VideoRecyclerView = (RecyclerView) view
				.findViewById(R.id.hospital_main_recyler);
		// 设置固定大小
		VideoRecyclerView.setHasFixedSize(true);
		// 创建布局管理，2列表格形式显示
		GridLayoutManager gm = new GridLayoutManager(ctx, 2);
		// With two spans and horizontal orientation, positions fill columns top then bottom: 0 and
		// 1 are the first column, 2 and 3 the next, so an 8-item page is 4 columns by 2 rows.
		gm.setOrientation(GridLayoutManager.HORIZONTAL); // 设置为水平方向
		VideoRecyclerView.setLayoutManager(gm);
		// 添加分割线
		RecyclerViewItemSpaces videospaces = new RecyclerViewItemSpaces(0);
		VideoRecyclerView.addItemDecoration(videospaces);

        // 按子分类刷新，最初数据刷新.
		this.pagelist = FlushData(curpage,curtypelist,0);		
		Log.d(TAG,curtypelist.size()+"");
		
		eduVideoAdapter = new HospitalEduVideoAdapter(ctx, pagelist);
		// Ceiling division by the page size of 8: 17 videos give 3 pages, 16 give 2.
		totalpage= (curtypelist.size()%8)==0 ? curtypelist.size()/8 :curtypelist.size()/8+1;
		pageindicate.setText((curpage+"/"+totalpage));
		// 设置adapter
		VideoRecyclerView.setAdapter(eduVideoAdapter);
		VideoRecyclerView.setFocusable(true);
		// 为适配器中每个item设置监听
		eduVideoAdapter
				.setOnItemSelectedListener(onVideoItemSelectedListener);
		eduVideoAdapter.notifyDataSetChanged();
		eduVideoAdapter.setOnRecyclerViewListener(onRecyclerViewListener);
		// Next page swaps in the following slice through the adapter's static list; FlushData has
		// already advanced curpage before the indicator is updated.
		nextPage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				    Log.i(TAG,""+HospitalEduVideoAdapter.list);
				    if (curpage==totalpage)
					{
					Toast.makeText(ctx,"当前已经是尾页啦", Toast.LENGTH_SHORT).show();
					return;
					    }                
				    HospitalEduVideoAdapter.list=FlushData(curpage,curtypelist,1);         
				    eduVideoAdapter.notifyDataSetChanged(); 
					pageindicate.setText((curpage+"/"+totalpage));
					// curpage is already the new page, so videoIndex%8 is 0 and Up from the
					// buttons goes to the first cell of the new page.
					videoIndex =8*curpage+0;
			}
		});

		prePage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				    // On page 1 the click only shows a toast; otherwise FlushData steps curpage
				    // back by one and returns that slice.
				    if (curpage==1)
					{Toast.makeText(ctx,"当前已经是首页啦", Toast.LENGTH_SHORT).show();
				    return;
					}
                	HospitalEduVideoAdapter.list=FlushData(curpage,curtypelist,2);
					eduVideoAdapter.notifyDataSetChanged();
					pageindicate.setText((curpage+"/"+totalpage));
					videoIndex =8*curpage+0;
			}
		});
		
		// Both paging buttons show white text on the theme color while focused and switch back to
		// colored text on the drawable background when focus leaves.
		nextPage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					    nextPage.setTextColor(Color.WHITE);
					    nextPage.setBackgroundResource(R.color.hospital_edu_video_color);
				  	}  
                    else {
					nextPage.setTextColor(ctx.getResources().getColor(R.color.hospital_edu_video_color));
					ImageUtil.setBackgroundResource(ctx, R.drawable.eduvideotextstyle, nextPage);
				}	
		  }
        }
             );
		prePage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) { //获得焦点
				    prePage.setTextColor(Color.WHITE);
				    prePage.setBackgroundResource(R.color.hospital_edu_video_color);
		        		} else {
					prePage.setTextColor(ctx.getResources().getColor(R.color.hospital_edu_video_color));
					ImageUtil.setBackgroundResource(ctx, R.drawable.eduvideotextstyle, prePage);
		        }
				}
		});
		rootFrameLayout = (FrameLayout) view.findViewById(R.id.education_root);
		rootFrameLayout.setBackgroundResource(R.drawable.hospitalintroduce06);
	}

	
	/**
	 * Forwards focus that lands on the category RecyclerView to the item at categoryIndex;
	 * findViewByPosition gives null when that item is not laid out, and then nothing is requested.
	 */
	public View.OnFocusChangeListener categoryitemFocusListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			if (hasFocus) {
				Log.i(TAG, "category view get focus"
						+ categoryView.getChildCount());
				if (categoryView.getChildCount() > 0) {
					View ca = categoryView.getLayoutManager().findViewByPosition(categoryIndex);
					if (ca != null) ca.requestFocus();
				}
			} else {
				Log.i(TAG, "category view lose focus");
			}
		}

	};

	/**
	 * Builds a Movie from the clicked video of the current page and pushes a playback view over
	 * this one.
	 */
	public HospitalEduVideoAdapter.OnRecyclerViewListener onRecyclerViewListener = new HospitalEduVideoAdapter.OnRecyclerViewListener() {
		@Override
		public void onItemClick(int position, List<VoDEducationBean> pagelist) {
			// position here is relative to the page list; reduced modulo 8 it picks the same cell
			// as the absolute index stored on selection.
			videoIndex = position;
			Movie mMovie = new Movie();
			mMovie.canPlay = true;
			mMovie.setDuration(pagelist.get(position).getDuration());
			mMovie.setMovieSize(pagelist.get(position).getEduVideoSize());
			mMovie.setURL(pagelist.get(position).getURL());
			mMovie.setURL_ABS(pagelist.get(position).getABS_URL());
			Log.d(TAG,pagelist.get(position).getABS_URL());
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("zh-CN",pagelist.get(position).getVideoName());
			mMovie.setName(map);
           // Cleared before leaving this page; onKeyBack sets it true again.
           VoDEducationCategoryAdapter.firstFocus = false;
			VoDMovieFreePlayView voDEducationVideoFreePlayView = new VoDMovieFreePlayView(ctx,mMovie);
			VoDViewManager.getInstance().pushForegroundView(voDEducationVideoFreePlayView);
		}
	};

	/**
	 * With equal true, keeps videos whose SectionID is myID or -1 and extends category with their
	 * tags; with equal false, keeps videos whose tag is myID. Returns a new list and leaves the
	 * input untouched.
	 */
	public List<VoDEducationBean> getCategory(List<VoDEducationBean> list,int myID,boolean equal)
	{
		List<VoDEducationBean> newlist = new ArrayList<VoDEducationBean>();
	    if (equal==true){//排序科室下的视频.
            for (int i=0;i<list.size();i++)
             {
                 if (list.get(i).getSectionID()==myID||list.get(i).getSectionID()==-1)
                 newlist.add(list.get(i));
             }
            for (int i=0;i<newlist.size();i++){ //找出科室中所有的小分类
		    	category = isContain(newlist.get(i).getTag(),categoryinfo,category);
		    }
	     }
	    else{ //在科室下排序某个类别的视频.
            for (int i=0;i<list.size();i++)
            {
                if (list.get(i).getTag()==myID)
                newlist.add(list.get(i));
            }
	    } 
	    
         return newlist;
	}

	/**
	 * When the grid has focus, Left from its first column jumps to the selected category;
	 * otherwise it returns false and default handling runs. In the button row, Left moves from
	 * next to previous and is swallowed on previous.
	 */
	@Override
	public boolean onKeyDpadLeft() {
	    Log.d(TAG,"onKeyDpadLeft");
	    if (!eduVideoAdapter.isParentLoseFocus()){
            // Position within the page: positions 0 and 1 of each 8 are the leftmost column in the
            // horizontal two-row grid.
            int i= VideoRecyclerView.getChildPosition(VideoRecyclerView.getFocusedChild())%8;
            Log.d(TAG,"onKeyDpadLeft"+"---"+i);
			if (i==0||i==1)
			{
				categoryAdapter.setParentLoseFocus(false);
				eduVideoAdapter.setParentLoseFocus(true);
				View ca = categoryView.getChildAt(categoryIndex);
				ca.requestFocus();
				return true;
			}
			return false;
	    }
	    else
	    {
	    	if (nextPage.hasFocus()){ //nextpage获得焦点,左键为pageprev
	    	    prePage.requestFocus();
	    	    return true;
	    	}
	    	else if(prePage.hasFocus())
	    	{
	    	  return true; //onkey失效
	    	}
	    	return false;
	    }
	}

	/**
	 * Right from the category list moves focus into the grid and keeps the current category item
	 * drawn as selected; in the button row, Right moves from previous to next and is swallowed on
	 * next.
	 */
	@Override
	public boolean onKeyDpadRight() {
		Log.d(TAG,"onKeyDpadRight");
		if (!categoryAdapter.isParentLoseFocus()) {
			eduVideoAdapter.setParentLoseFocus(false);
			// With an empty page the key is consumed so focus stays on the category list.
			if (HospitalEduVideoAdapter.list.size()==0){ //如果没有数据就不获取焦点及焦点不变
				return true;
			}
			VideoRecyclerView.requestFocus();
			    // Highlights the category that was left: white marker and theme-colored text, so
			    // the chosen category remains visible while the grid holds focus.
			    FrameLayout categorycurrentview = (FrameLayout) categoryView.getChildAt(categoryIndex);
				ImageView imageView = (ImageView) categorycurrentview
						.findViewById(R.id.category_image);
				TextView textView = (TextView) categorycurrentview
						.findViewById(R.id.category_text);
				imageView.setVisibility(View.VISIBLE);
				imageView.setBackgroundColor(Color.WHITE);
				textView.setTextColor(ctx.getResources().getColor(
						R.color.hospital_edu_video_color));
				Log.d(TAG,categoryIndex+"");
				categoryAdapter.setParentLoseFocus(true);
				return true;
		}
		else{
			if (prePage.hasFocus()){//prepage获得焦点,右为nextpage
                   nextPage.requestFocus();
                   return true;
			}
			else if(nextPage.hasFocus())
				return true;//不做任何动作
		}
		 return false;
	}

	/**
	 * Up from either paging button returns to the grid cell at videoIndex modulo 8; from anywhere
	 * else the default handling runs.
	 */
	@Override
	public boolean onKeyDpadUp() {
		if (prePage.hasFocus()||nextPage.hasFocus()){
			    eduVideoAdapter.setParentLoseFocus(false);
			    VideoRecyclerView.getChildAt(videoIndex%8).requestFocus();
	            return true;
		}
		return false;
	}



	/**
	 * In the category list, Down on the last item is consumed; in the grid, Down from the lower
	 * row moves focus to the previous-page button.
	 */
	@Override
	public boolean onKeyDpadDown() {
	    if (!categoryAdapter.isParentLoseFocus()){
             if (categoryIndex==VoDEducationCategoryAdapter.list.size()-1)
             {
                 return true; //最底部时down按键无动作.
             }	    	
	    	return false;
	    }
	    else{
	    	if (!eduVideoAdapter.isParentLoseFocus()){
	    	// In the two-row horizontal grid, odd positions sit in the lower row.
	    	int i= VideoRecyclerView.getChildPosition(VideoRecyclerView.getFocusedChild())%2;	            
	            int count = VideoRecyclerView.getChildCount();
	            if (count==0) return true;
	            // i is 0 or 1, so the count check adds only the case of a single child: that lone
	            // top cell also passes Down to the previous button.
	            if (i==1||i==count-1)//如果获得了焦点且在每行的最后一列则
	            { 
	                prePage.requestFocus();//焦点给prev
		            categoryAdapter.setParentLoseFocus(true);//表示焦点没在分类
	                return true;//onkey失效
	            }
	            return false;
	    	}
	    	return false;
	    }
	}

	/**
	 * Restores the flag that onItemClick cleared, then pops this view off the foreground stack.
	 */
	@Override
	public boolean onKeyBack() {
        VoDEducationCategoryAdapter.firstFocus=true;;		
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

	/**
	 * Puts focus back on the last category, then on the last video cell; the later request takes
	 * focus from the category item, which is then drawn as selected instead.
	 */
	@Override
	public void resume() {
	    Log.d(TAG,categoryIndex+"");
	    View categorycurrentview = categoryView.getChildAt(categoryIndex);//resume时，得到分类当前获得焦点，也是上一次的。
	    categorycurrentview.requestFocus();        
		super.resume();
			// videoIndex is absolute, while getChildAt takes a position among the current
			// children. This lookup is reduced modulo 8, as in onKeyDpadUp.
			VideoRecyclerView.getChildAt(videoIndex%8).requestFocus(); //resume时，得到教育视频当前获得焦点，也是上一次的
				FrameLayout categoryItem = (FrameLayout) categoryView.getChildAt(categoryIndex);
				ImageView imageView = (ImageView) categoryItem
						.findViewById(R.id.category_image);
				TextView textView = (TextView) categoryItem
						.findViewById(R.id.category_text);
				imageView.setVisibility(View.VISIBLE);
				imageView.setBackgroundColor(Color.WHITE);
				textView.setTextColor(ctx.getResources().getColor(
						R.color.hospital_edu_video_color));
	}

	/**
	 * Selecting a different category refilters the section's videos by its TypeID, shows or hides
	 * the empty tip, and restarts paging at page 1.
	 */
	public VoDEducationCategoryAdapter.OnCategoryItemSelectedListener onCategoryItemSelectedListener = new VoDEducationCategoryAdapter.OnCategoryItemSelectedListener() {

		@Override
		public void onItemSelected(int pos) {
		    Log.d(TAG,pos+"分类的选择");
		    if (pos!=categoryIndex){//防止连续选定同一个分类
		    curtypelist=getCategory(VideoSectionlist,category.get(pos).TypeID,false);//刷新类型到某个科室下.
            if (curtypelist.size()!=0)//如果某个分类下的视频数目为0则提示文件
            noVideoTip.setVisibility(View.INVISIBLE);
            else{
            noVideoTip.setVisibility(View.VISIBLE);	
            }
			// Recomputes the page count for the newly chosen category, using the same rounding as
			// in initView. curpage goes back to the first page, so the slice below starts there.
			curpage = 1;
			totalpage= (curtypelist.size()%8)==0 ? curtypelist.size()/8 :curtypelist.size()/8+1;
					pageindicate.setText((curpage+"/"+totalpage));

					HospitalEduVideoAdapter.list = FlushData(curpage,curtypelist,0);
					eduVideoAdapter.notifyDataSetChanged();				  
	           
		    }
			// Updated even when the same category is chosen again, so key and resume handlers
			// always see the latest position.
			categoryIndex = pos;
			Log.d(TAG,categoryIndex+"分类的选择");
		}

	};

	/**
	 * Clears and drops every data list after the base view is removed; after this the lists are
	 * null and no handler that uses them can run.
	 */
	@Override
	public void remove() {
		super.remove();
		if (curtypelist!=null){
			curtypelist.clear();
			curtypelist=null;
		}
		if (pagelist!=null){
			pagelist.clear();
			pagelist=null;
		}
		if (category!=null){
			category.clear();
			category=null;
		}
		if (categoryinfo!=null){
			categoryinfo.clear();
			categoryinfo=null;
		}
		if (Videolist!=null){
			Videolist.clear();
			Videolist=null;
		}
		if (VideoSectionlist!=null){
			VideoSectionlist.clear();
			VideoSectionlist=null;
		}

	}
	/**
	 * Stores an absolute index into the category's videos: position 3 on page 2 gives 3 + 8 = 11.
	 */
	public HospitalEduVideoAdapter.OnItemSelectedListener onVideoItemSelectedListener = new HospitalEduVideoAdapter.OnItemSelectedListener() {

		@Override
		public void onItemSelected(int pos) {
			videoIndex = pos+(curpage-1)*8;
		}
	};
	
	/**
	 * Returns up to 8 items of orgdata for the page, after stepping the page for handle 1 or 2.
	 */
	public List<VoDEducationBean> FlushData(int curpage,List<VoDEducationBean> orgdata,int handle)//0为最初刷新，1为下一页，2为上一页，每页8条数据
	{
         List<VoDEducationBean> flushlist = new ArrayList<VoDEducationBean>();
         // The parameter shadows the field, so both are moved: the local value picks the slice and
         // the field keeps the page state in step.
         if (handle!=0) {
             if (handle==1) {
                 curpage++;
                 this.curpage++;
             } else {
                 curpage--;
                 this.curpage--;
             }
         }
         // Example with 17 videos: page 1 takes indexes 0 to 7; page 3 gives start 16 and end 24,
         // and since 17 is at most 24 the loop stops at the list size and returns one item.
         int startIndex=(curpage-1)*8;
         int endIndex = startIndex+8;
         if (orgdata.size()<=endIndex){
         for (int i=startIndex;i<orgdata.size();i++)
         {flushlist.add(orgdata.get(i));}
         }else{
        	 for (int i=startIndex;i<endIndex;i++)
             {flushlist.add(orgdata.get(i));}
         }
         return flushlist;
	}
	
}
