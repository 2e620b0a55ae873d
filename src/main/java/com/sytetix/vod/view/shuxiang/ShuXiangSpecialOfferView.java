/*
 * Shows a titled page of pictures that rotate in a ViewPager above a row of indicator dots.
 * jsonDataRecvCallBack turns the reply's pic array into full URLs. Then initView finds the
 * widgets, and addList builds one dot and one page per URL, starts rotation and hooks up the
 * pager's callbacks. ShuXiangSpecialOfferHandler owns the timing: MSG_BREAK_SILENT starts
 * rotation, a drag pauses it, and settling schedules the next advance. Each page change is
 * reported back, so the handler's count and the dots follow the page shown.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangSpecialOfferView extends VoDBaseView {
	private String title = null;
	private String[] pictureShow;	
	public ViewPager viewPager;
	private TextView specialTitle;//优惠页标题
	private ArrayList<ImageView> views = null;
	/**
	 * Holds this view only weakly; the handler reaches viewPager and this field back through that
	 * reference.
	 */
	public ShuXiangSpecialOfferHandler handler = new ShuXiangSpecialOfferHandler(new WeakReference<ShuXiangSpecialOfferView>(
		ShuXiangSpecialOfferView.this));
	private TextView codeIntroduce;//优惠码
	private LayoutInflater inflater;
	private ImageView[] tips;
	private LinearLayout group;
	
	public ShuXiangSpecialOfferView(Context context, String name) {
		super(context, name);
		view=LayoutInflater.from(context).inflate(R.layout.shuxiang_specialoffer_view, null);
	}
	
		private void initView() {
			specialTitle=(TextView) view.findViewById(R.id.book_specialoffer_title);
			specialTitle.setText(Name);
			codeIntroduce = (TextView) view.findViewById(R.id.code_intro);			
			ImageView specialOfferCode = (ImageView) view.findViewById(R.id.book_specialoffer_code);	
			group = (LinearLayout) view.findViewById(R.id.book_specialoffer_viewGroup);	
			viewPager = (ViewPager) view.findViewById(R.id.book_specialoffer_viewpager);		
		}

		@Override
		protected void jsonDataRecvCallBack(String jsonStr) {	
			 try {
				JSONObject jsonConfig = (JSONObject)
				 new JSONTokener(jsonStr).nextValue();
				JSONArray jsonPic= jsonConfig .getJSONArray("pic");
				// An empty pic array returns before initView, so no widget is looked up or filled.
				if(jsonPic.length()==0){					
					return ;
				}
				pictureShow=new String[jsonPic.length()];
				for (int i = 0; i < jsonPic.length(); ++i)
				{
				 JSONObject picObj = (JSONObject)jsonPic.opt(i);
				 JSONObject sData=picObj.getJSONObject("SourceData");			 	
					 JSONObject zhCnObj= sData.getJSONObject("zh-CN");
					 sData.getJSONObject("en-US");//英文
				 // Only the zh-CN picture path is used, appended to Config's mainPagePrefix. Both
				 // the zh-CN and en-US objects must be present, or getJSONObject throws.
				 String picURLRel= Config.getInstance().mainPagePrefix + zhCnObj.getString("PicURLRelative");
				pictureShow[i]=picURLRel;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (pictureShow == null) {
					return;
				}
			}
			
			// Still runs after a JSONException if parsing got as far as allocating the array,
			// which addList needs to be non-null.
			initView();
			addList();
		}
		
		private void addList() {
			int i;
			inflater=LayoutInflater.from(ctx);
			// Each picture gets one dot in the group layout, 10 by 10 pixels with a 14-pixel left
			// margin. The first dot starts selected to match page 0.
			tips=new ImageView[pictureShow.length];
			for (i = 0; i < pictureShow.length; i++) {
				ImageView imageView = new ImageView(ctx);			
				tips[i] = imageView;
				if (i == 0) {
					tips[i].setBackgroundResource(R.drawable.book_circle_selected);
				} else {
					tips[i].setBackgroundResource(R.drawable.book_circle_normal);
				}
				LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(10,10);
				params.setMargins(14, 0, 0, 0);
				group.addView(imageView, params);						
			}			
			
			views = new  ArrayList<ImageView>();
			for (i = 0; i < pictureShow.length; i++) {
				View pictureView = inflater.inflate(R.layout.shuxiang_introduce_item, null);
				ImageView specialOfferCode = (ImageView)
				pictureView.findViewById(R.id.book_introduce_pic);
				ImageUtil.displayImageWithOption(pictureShow[i], specialOfferCode);
				views.add(specialOfferCode);
			}
			viewPager.setAdapter(new ShuXiangIntroduceAdapter(views));

			// Rotation begins MSG_DELAY (three seconds) after the pages are set, through the
			// advance this message schedules.
			handler.sendMessage(Message.obtain(handler, ShuXiangSpecialOfferHandler.MSG_BREAK_SILENT));				 
					viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

						@Override
						public void onPageScrollStateChanged(int index) {
							switch (index) {
								case ViewPager.SCROLL_STATE_DRAGGING:
									// Rotation pauses while the user drags because the handler
									// cancels the queued advance when this message arrives.
									handler.sendEmptyMessage(ShuXiangSpecialOfferHandler.MSG_KEEP_SILENT);
									break;
								case ViewPager.SCROLL_STATE_IDLE:
									// Every settle into idle, including after automatic advances,
									// queues another advance. When one of these fires, the handler
									// cancels the rest.
									handler.sendEmptyMessageDelayed(ShuXiangSpecialOfferHandler.MSG_UPDATE_IMAGE,
									ShuXiangSpecialOfferHandler.MSG_DELAY);
									break;

								default:
									break;
							}												
						}

						@Override
						public void onPageScrolled(int index, float arg1,int arg2) {
						}

						@Override
						public void onPageSelected(int index) {
							// The handler syncs currentItem to the chosen page, so the next
							// advance continues from there rather than from its own count.
							handler.sendMessage(Message.obtain(handler,ShuXiangSpecialOfferHandler.MSG_PAGE_CHANGED,index, 0));
							// The modulo maps the page to its dot; for example, with 3 pictures,
							// page index 4 lights dot 1.
							setImageBackground(index % pictureShow.length);
						}
					});	 	   		    
			}
		
		  /**
		   * Highlights the indicator dot of the selected page.
		   */
		  private void setImageBackground(int selectItems) {
				for (int i = 0; i < pictureShow.length; i++) {
					if (i == selectItems) {
						tips[i].setBackgroundResource(R.drawable.book_circle_selected);
					} else {
						tips[i].setBackgroundResource(R.drawable.book_circle_normal);
					}
				}
			}	
}
