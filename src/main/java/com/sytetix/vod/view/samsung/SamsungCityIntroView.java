/*
 * Shows a list of second-menu entries, passed in as the construction data, in a three-column grid,
 * and on a click builds a new view for the chosen entry and pushes it to the foreground. The title
 * text and title icon come from the inherited Name and iconURL each time show() runs. hide() saves
 * the adapter's current position so that resume() can give focus back to the same grid item. The
 * constructor inflates the layout before initView(), which looks up every child view from it.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;

public class SamsungCityIntroView extends VoDBaseView {
    private static String TAG = SamsungCityIntroView.class.getCanonicalName();

    private SamsungCityIntroAdapter mSamsungCityIntroAdapter;

    private RecyclerView samsung_City_Intro_RecyclerView;
    
    private TextView samsung_cityinfo_titleView;
    
    private ImageView samsung_cityintro_title_iconImageView;
    
    /**
     * Starts at 0 and is changed only in hide() and by the range check in resume().
     */
    private int itemPosition;
    
    ArrayList<SamsungSecondMenuData> readList = new ArrayList<SamsungSecondMenuData>();

    @SuppressWarnings("unchecked")
	public SamsungCityIntroView(Context context, String name, Object data) {
        super(context,name);
        // The cast is unchecked, so a list holding some other element type fails only later, when
        // an item is read as SamsungSecondMenuData.
        readList = (ArrayList<SamsungSecondMenuData>) data;
        Log.i(TAG, "SamsungCityIntroView");
        // Must run before initView(), because every findViewById there reads from view.
        view = LayoutInflater.from(context).inflate(R.layout.samsung_city_inro_view, null);
        initView();    
    }

    private void initView() {
        Log.i(TAG, "initView");
        Log.i(TAG, "list:" + readList.size());
        samsung_City_Intro_RecyclerView = (RecyclerView) view.findViewById(R.id.samsung_city_info_recyler);
        samsung_cityinfo_titleView = (TextView) view.findViewById(R.id.samsung_cityinfo_name);
        samsung_cityintro_title_iconImageView = (ImageView) view.findViewById(R.id.samsung_cityintro_title_icon);
        // The adapter gets the same readList instance, so a clicked position indexes straight into
        // readList.
        mSamsungCityIntroAdapter = new SamsungCityIntroAdapter(ctx, readList);
        GridLayoutManager manager = new GridLayoutManager(ctx, 3);        
        samsung_City_Intro_RecyclerView.setLayoutManager(manager);
        mSamsungCityIntroAdapter.setOnRecyclerViewListener(new SamsungCityIntroAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // The entry's type, sub URL and name for the current Config language code select
                // and configure the new view; the factory may return null, and then nothing is
                // pushed.
                VoDBaseView view = VoDViewFactory.buildVoDView(ctx, readList.get(position).getType(),
                        readList.get(position).getSubUrl(),
                        readList.get(position).nameMap.get(Config.getInstance().languageCode));
            	if (view != null) {                	
                	view.setName(readList.get(position).getNameMap().get(Config.getInstance().languageCode));
                	// The child view inherits this screen's icon URL, not one taken from the
                	// clicked entry.
                	view.setIconUrl(iconURL);
                    VoDViewManager.getInstance().pushForegroundView(view);
                }
            }
        });
        samsung_City_Intro_RecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
        samsung_City_Intro_RecyclerView.setAdapter(mSamsungCityIntroAdapter);
        
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {}

    @Override
    public void show() {
    	// Read on every show rather than once in the constructor, since name and icon are set
    	// through setName and setIconUrl after the view is built, as the click handler does for
    	// child views.
    	samsung_cityinfo_titleView.setText(Name);
    	Log.i(TAG, "iconURL:" + iconURL);
		ImageUtil.displayImage(iconURL, samsung_cityintro_title_iconImageView);   	
    	super.show();
    }

    @Override
    public void resume() {
        super.resume();
        // An out-of-range saved position falls back to the first item. The item is looked up by
        // adapter position, and focus is skipped when that item is not attached or the list is
        // empty.
        if (itemPosition < 0 || itemPosition >= readList.size()) {
            itemPosition = 0;
            requestItemFocus(itemPosition);
        } else {
            requestItemFocus(itemPosition);
        }
    }

    private void requestItemFocus(int position) {
        // findViewByPosition returns null for a position that is not currently laid out.
        View child = samsung_City_Intro_RecyclerView.getLayoutManager().findViewByPosition(position);
        if (child != null) {
            child.requestFocus();
        }
    }

    @Override
    public void hide() {       
    	// Captured before super.hide() so that the next resume() can restore focus to this item.
    	itemPosition = mSamsungCityIntroAdapter.getCurposition(); 
        super.hide();
    }
}
