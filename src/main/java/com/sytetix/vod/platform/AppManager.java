/*
 * Shows a dialog that lists launchable installed apps in pages of a 5-by-2 grid and starts the one
 * chosen. showAppsByNative refills mApps through loadApps, replaces any dialog still showing, and
 * installs a ViewPager. Its AppsPagerAdapter builds one GridView per page from a slice of mApps,
 * and each grid draws icons and labels through AppsAdapter. Focusing an item shows its label,
 * clicking it calls startApp, and page changes update the page counter. All pages share mApps,
 * which is only rebuilt when the dialog is rebuilt.
 */
package com.sytetix.vod.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.log.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用列表（设置界面“应用列表”按钮）：分页显示可启动的应用，按确定键打开所选应用。
 */
public class AppManager {
	private static final String TAG = "AppManager";

	/** 每页列数、行数 */
	private static final int COLUMNS = 5;
	private static final int ROWS = 2;
	/**
	 * 10 apps per page; also the stride used to slice mApps into pages.
	 */
	private static final int PAGE_SIZE = COLUMNS * ROWS;

	private Activity mActivity;
	private PackageManager mPackageManager;
	private Dialog mDialog;
	private TextView mPageText;
	private TextView mSelText;
	/**
	 * Filled by loadApps. Pages hold subList views of this list rather than copies.
	 */
	private List<ResolveInfo> mApps = new ArrayList<ResolveInfo>();

	public AppManager(Activity activity) {
		mActivity = activity;
		mPackageManager = activity.getPackageManager();
	}

	/**
	 * 显示应用列表
	 *
	 * @param showSystemApps false 时只列出用户安装的应用（含升级过的系统应用）
	 */
	public void showAppsByNative(boolean showSystemApps) {
		loadApps(showSystemApps);
		L.i(TAG, "apps: " + mApps.size());

		// A second call closes the earlier dialog first, so only one list is on screen.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mDialog = new Dialog(mActivity);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.dialog_apps);

		mPageText = (TextView) mDialog.findViewById(R.id.apps_page_text);
		mSelText = (TextView) mDialog.findViewById(R.id.apps_sel_text);
		// Ceiling division: 23 apps give (23 + 9) / 10 = 3 pages. With no apps, max still gives
		// one empty page.
		final int pageCount = Math.max(1, (mApps.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		ViewPager viewPager = (ViewPager) mDialog.findViewById(R.id.appsViewPager);
		viewPager.setAdapter(new AppsPagerAdapter(pageCount));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position, pageCount);
			}
		});
		// The counter for the first page is set here directly; the page listener only updates it
		// when the page changes.
		showPage(0, pageCount);
		mDialog.show();
	}

	/**
	 * Apps with a launcher entry, then those with only a TV (leanback) launcher entry.
	 */
	private void loadApps(boolean showSystemApps) {
		mApps.clear();
		List<String> packages = new ArrayList<String>();
		for (String category : new String[] { Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER }) {
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(category);
			for (ResolveInfo info : mPackageManager.queryIntentActivities(intent, 0)) {
				ApplicationInfo appInfo = info.activityInfo.applicationInfo;
				// An app counts as system only if it is preinstalled and was never updated;
				// updated system apps are treated as user apps.
				boolean system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
						&& (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
				// Only the first activity found for each package is kept, so an app with both a
				// launcher and a leanback entry appears once.
				if ((system && !showSystemApps) || packages.contains(info.activityInfo.packageName)) {
					continue;
				}
				packages.add(info.activityInfo.packageName);
				mApps.add(info);
			}
		}
	}

	private void showPage(int page, int pageCount) {
		if (mPageText != null) {
			mPageText.setText((page + 1) + "/" + pageCount);
		}
	}

	private void startApp(ResolveInfo info) {
		L.i(TAG, "start app: " + info.activityInfo.packageName);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		try {
			mActivity.startActivity(intent);
			// The dialog is dismissed only after a successful launch; on failure it stays open.
			mDialog.dismiss();
		} catch (Exception e) {
			L.e(TAG, "start app failed: " + e.getMessage());
		}
	}

	/**
	 * One GridView per page, holding the apps from page*PAGE_SIZE on.
	 */
	private class AppsPagerAdapter extends PagerAdapter {
		private int pageCount;

		AppsPagerAdapter(int pageCount) {
			this.pageCount = pageCount;
		}

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int start = position * PAGE_SIZE;
			// Both bounds are clamped to the list size: with 23 apps, page 2 is subList(20, 23),
			// and an empty list gives subList(0, 0).
			final List<ResolveInfo> pageApps = mApps.subList(Math.min(start, mApps.size()),
					Math.min(start + PAGE_SIZE, mApps.size()));
			GridView gridView = new GridView(mActivity);
			gridView.setNumColumns(COLUMNS);
			gridView.setSelector(R.drawable.apps_sel);
			gridView.setAdapter(new AppsAdapter(pageApps));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
					// index is the position inside this page's slice, so it is looked up in
					// pageApps, not mApps.
					startApp(pageApps.get(index));
				}
			});
			gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
					if (mSelText != null) {
						// The focused app's label is shown in the dialog's selection text.
						mSelText.setText(pageApps.get(index).loadLabel(mPackageManager));
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			container.addView(gridView);
			return gridView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	private class AppsAdapter extends BaseAdapter {
		private List<ResolveInfo> apps;

		AppsAdapter(List<ResolveInfo> apps) {
			this.apps = apps;
		}

		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A recycled view is reused as is; its icon and label are set again for each
				// position.
				convertView = LayoutInflater.from(mActivity).inflate(R.layout.app_item, parent, false);
			}
			ResolveInfo info = apps.get(position);
			((ImageView) convertView.findViewById(R.id.AppItemImage)).setImageDrawable(info.loadIcon(mPackageManager));
			((TextView) convertView.findViewById(R.id.AppItemText)).setText(info.loadLabel(mPackageManager));
			return convertView;
		}
	}
}
