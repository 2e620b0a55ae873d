/*
 * Shows a titled grid of reading categories taken from the list passed in as obj, with select, ok
 * and back hint labels. The constructor inflates the layout, but the widgets are looked up and the
 * grid is filled only when jsonDataRecvCallBack runs, and that method ignores its string. Moving
 * the selection marks the app active and moves the adapter's highlight. Clicking a category builds
 * a child view from that entry's type and sub URL, names it in the current language and pushes it
 * onto the VoDViewManager stack. Back pops this view off.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;

public class ShuXiangReadView extends VoDBaseView{
	private static String TAG = "ShuXiangReadView";
	private TextView readTitle;
	private TextView readSelect;
	private TextView readOk;
	private TextView readBack;
	private GridView readCategory;
	ArrayList<ShuXiangReadInfo> readList=new ArrayList<ShuXiangReadInfo>();
	private ShuXiangReadInfo info;
	
	private int selectPosition=0;
	private ShuXiangReadTitleAdapter categoryAdapter;
	private String title = null;

	public ShuXiangReadView(Context context, String name, Object obj) {
		super(context, name);
		// Only the ArrayList type is checked here; element types are checked later, when entries
		// are read as ShuXiangReadInfo.
		this.readList=(ArrayList<ShuXiangReadInfo>)obj;
		view=LayoutInflater.from(context).inflate(R.layout.shuxiang_read_view, null);
	}
	
	private void initView(){
		readCategory=(GridView) view.findViewById(R.id.book_read_grid);
		readTitle=(TextView) view.findViewById(R.id.book_read_title);
		readTitle.setText(Name);
		readSelect=(TextView) view.findViewById(R.id.book_read_select);
		readOk=(TextView) view.findViewById(R.id.book_read_ok);
		readBack=(TextView) view.findViewById(R.id.book_read_back);
		readSelect.setText(R.string.select);
		readOk.setText(R.string.ok);
		readBack.setText(R.string.back);
		
		readSelect.setTextColor(ctx.getResources().getColor(R.color.book_select));
		readOk.setTextColor(ctx.getResources().getColor(R.color.book_select));
		readBack.setTextColor(ctx.getResources().getColor(R.color.book_select));
		setCategoryList();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		initView();
	}

	private void setCategoryList(){
		categoryAdapter=new ShuXiangReadTitleAdapter(readList, ctx);
		readCategory.setAdapter(categoryAdapter);
		// Focus goes to the grid so that key presses move its selection and fire the selected
		// listener below.
		readCategory.requestFocus();
		readCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Config.getInstance().setAppStatus("Active");
				selectPosition=position;
				// The adapter reads its focus position only in getView, so the redraw request
				// after this call is what actually moves the highlight.
				categoryAdapter.setFocusPosition(selectPosition);
				categoryAdapter.notifyDataSetChanged();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		
		});

		readCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				VoDBaseView readView=VoDViewFactory.buildVoDView(ctx,readList.get(position).getType(),readList.get(position).getSubUrl(),null);
				// buildVoDView can return null, and then the click does nothing.
				if (readView!=null) {
					readView.setName(readList.get(position).getNameMap().get(Config.getInstance().languageCode));
					VoDViewManager.getInstance().pushForegroundView(readView);
				}
			}
		});
		
	}
	
	@Override
	public boolean onKeyBack() {
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}
}
