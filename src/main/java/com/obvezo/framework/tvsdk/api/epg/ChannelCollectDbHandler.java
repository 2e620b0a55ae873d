/*
 * Keeps collected channels in a database file, with one table per source named after that source's
 * trimmed enum name. It also keeps a per-source in-memory list cache. init must run first: it
 * resolves the file path, creates an empty file if needed and opens dbUtil. Until that happens,
 * every table check reports false. Each public operation first stores its Source's table name in
 * the shared static tableOperate and then works on that table, so it relies on no other call
 * changing the field mid-way. addCollect toggles membership and edits a cached list in place
 * rather than reloading it.
 */
package com.obvezo.framework.tvsdk.api.epg;

import android.content.Context;
import android.database.Cursor;

import com.obvezo.framework.tool.svtproperties.SvtGeneralProperties;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtDBUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelCollectDbHandler {
	private static ChannelCollectDbHandler mInstance = null;
	private static final String CHANNELCOLLECT_DB_NAME = "channelcollect.db";
	private static final String CHANNELCOLLECT_DB_PATH = "tv";

	/**
	 * Keyed by the same trimmed enum name used as the table name. getCollect fills it, and
	 * addCollect and listMapClear edit the stored lists in place.
	 */
	private volatile HashMap<String, List<Channel>> channelCollectListCache = new HashMap<String, List<Channel>>();

	/**
	 * Static and shared through the single instance; init sets both this field and dbUtil.
	 */
	private static String dbFile = null;
	private static SvtDBUtil dbUtil = null;
	private Context mContext = null;
	/**
	 * Table name for the operation in progress. initTableOperate sets it at the start of every
	 * public operation.
	 */
	private static String tableOperate;

	private ChannelCollectDbHandler() {
		LogUtil.d(">>>ChannelCollectDbHandler");
	}

	/**
	 * Lazily creates the single instance. init(Context) must still be called before any database
	 * work.
	 */
	public static ChannelCollectDbHandler getInstance() {
		if (mInstance == null) {
			mInstance = new ChannelCollectDbHandler();
		}
		return mInstance;
	}

	public void init(Context context) {
		mContext = context;
		// getDBFile may need mContext for the fallback directory, so mContext is assigned first.
		dbFile = getDBFile();
		// 判断dbFile是否存在
		if (isDBExist()) {
			// 存在的话将建立连接
			dbUtil = new SvtDBUtil(dbFile);

			if (null == dbUtil) {
				LogUtil.d(">>>>dbUtil is null");
			} else {
				LogUtil.d(">>>>dbUtil:" + dbUtil);
			}
		}

	}

	/**
	 * 获取收藏记录
	 */
	@SuppressWarnings("unchecked")
	public List<Channel> getCollect(Source inputSource) {
		LogUtil.d("getCollect");

		// A cached list is reused only when it is non-empty. An empty or missing entry falls
		// through to a fresh database read.
		List<Channel> channelList = channelCollectListCache.get(inputSource
				.getSourceNameEnum().toString().trim());
		if (channelList != null && channelList.size() > 0) {
			return channelList;
		}

		initTableOperate(inputSource);
		// 判断table是否存在
		if (!isDBTableExist(tableOperate)) {
			// With no table for this source, a new empty list is returned and nothing is cached.
			LogUtil.d("getCollect，tableOperate："+tableOperate+"  not Exist");
			//当前表不存在 返回空list
			return new ArrayList<Channel>();
		} else {
			String sql = "SELECT channel_id,channel_name,source FROM "
					+ tableOperate;
			// Each row becomes a Channel built from channel_id and channel_name. Its source
			// column, written by addCollect as enum name, '@' and index, is resolved with
			// Source.getSourceByName.
			channelList = (List<Channel>) dbUtil.query(sql, null,
					new SvtDBUtil.QueryHandler() {
						@Override
						public Object onResult(Cursor cursor, Object data) {
							List<Channel> channelList = new ArrayList<Channel>();

							// 默认设置id和channelSource
							for (boolean keepGoing = cursor.moveToFirst(); keepGoing; keepGoing = cursor
									.moveToNext()) {
								// String.valueOf turns a null channel_id into the text "null",
								// whereas a null channel_name stays null.
								String channelId = String.valueOf(cursor
										.getString(cursor
												.getColumnIndex("channel_id")));
								String channelName = cursor.getString(cursor
										.getColumnIndex("channel_name"));

								Channel channel = new Channel(channelId,
										channelName);

								String sourceStr = cursor.getString(cursor
										.getColumnIndex("source"));

								Source channelSource = Source
										.getSourceByName(sourceStr);
								
								LogUtil.d("getCollect channelId:"+channelId+" channelName:"+channelName+"  sourceStr:"+sourceStr);
								channel.source = channelSource;

								channelList.add(channel);
							}

							return channelList;
						}
					});

			// The same list object returned to the caller is cached, so later addCollect or
			// listMapClear calls change the list the caller already holds.
			channelCollectListCache.put(inputSource.getSourceNameEnum()
					.toString().trim(), channelList);
		}

		return channelList;
	}

	public boolean isCollected(Channel CH, Source source) {
		boolean bReturn = false;

		if (null != CH && null != source) {
			initTableOperate(source);
			// Creates the table on demand, so even a membership query leaves an empty table behind
			// for a new source.
			createDBTableIfNotExist();

			if (isDBTableExist(tableOperate)) {
				LogUtil.d("isCollected? id:" + CH.id+"  name:"+CH.name);

				 String sql =
				 "SELECT channel_id,channel_name FROM "+tableOperate+" where channel_id = "+toSqlLiteral(CH.id);
				 bReturn =
				 (Boolean)dbUtil.query(sql,
				 null, new SvtDBUtil.QueryHandler() {
				 @Override
				 public Object onResult(Cursor cursor, Object data) {
				 if(cursor.moveToFirst()) {
				 return true;
				 }else {
				 return false;
				 }
				 }
				 });
			}
		}
		return bReturn;
	}

	/**
	 * 加入收藏或者取消收藏的操作
	 */
	public boolean addCollect(Channel CH, Source source) {
		boolean bReturn = false;

		if (null != CH && null != source) {

			initTableOperate(source);

			createDBTableIfNotExist();

			// 3.判断是收藏还是取消收藏
			if (isDBTableExist(tableOperate)) {

				// isCollected re-derives tableOperate from the same source, so the table name
				// stays the same for the statements below.
				if (isCollected(CH, source)) {
					// 如果已经被收藏，那么表示要取消收藏，从DB中删除该信息
					String SQL = "DELETE  FROM " + tableOperate + " where "
							+ "channel_id = " + toSqlLiteral(CH.id);
					dbUtil.exec(SQL);

					// 同步更新channelCollectList
					List<Channel> channelList = channelCollectListCache
							.get(source.getSourceNameEnum().toString().trim());
					// Only a list that is already cached is updated. remove relies on
					// Channel.equals to find the entry.
					if (channelList != null) {
						channelList.remove(CH);
					}
				} else {
					// 如果未收藏，那么表示要收藏，添加记录到DB
					// channel_id channel_name source

					String sourceValue = CH.source.getSourceNameEnum().toString()+"@"+CH.source.index;

					String channelname = null;

					channelname = (CH.name);
					// Columns follow table order: id, name, and the source text built from the
					// channel's own source. That source may differ from the source argument that
					// picks the table. For example, enum name X with index 2 gives "X@2".
					dbUtil.insert(tableOperate, new Object[] { CH.id,
							channelname, sourceValue });

					// 同步更新channelCollectList
					List<Channel> channelList = channelCollectListCache
							.get(source.getSourceNameEnum().toString().trim());
					if (channelList != null) {
						channelList.add(CH);
					}

				}
				// True means the toggle ran in either direction. False means an argument was null
				// or the table could not be found after the create attempt.
				bReturn = true;
			}
		}

		return bReturn;
	}

	public void clearCollect(Source inputSource) {

		initTableOperate(inputSource);

		if (isDBTableExist(tableOperate)) {
			// Drops the whole table rather than deleting rows. The next isCollected or addCollect
			// recreates it empty.
			String sql = "DROP TABLE IF EXISTS "+tableOperate;
			LogUtil.d("cleanCurrentTableValues:" + sql);
			dbUtil.exec(sql);
		}
		//同时通过cache清除channelList
		listMapClear(inputSource);
	}

	private void initTableOperate(Source source) {
		tableOperate = source.getSourceNameEnum().toString().trim();
	}

	/**
	 * Wraps the value's text in single quotes and doubles each embedded quote, so it's becomes
	 * 'it''s'. A null value becomes 'null'.
	 */
	private static String toSqlLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	private boolean isDBExist() {
		boolean bReturn = false;
		try {
			LogUtil.d("getDBFile:" + dbFile);

			File file = new File(dbFile);
			if (!file.exists()) {
				// Creates an empty file when it is missing, so this is true whenever creation
				// succeeds. An exception, such as a missing parent directory, is logged and yields
				// false.
				file.createNewFile();
			}
			bReturn = file.exists();

			LogUtil.d("isDBExist:" + String.valueOf(bReturn));
		} catch (Exception e) {
			LogUtil.d("isDBExist_Exception:");

			e.printStackTrace();
		}

		return bReturn;
	}

	private String getDBFile() {
		// A non-empty CONFIG_MH_DBPATH property overrides the app-private "tv" directory. Either
		// way, "/channelcollect.db" is appended.
		String p = SvtGeneralProperties.getProperty("CONFIG_MH_DBPATH");
		if (p == null || p.equals("")) {
			p = getTvDir(CHANNELCOLLECT_DB_PATH);
		}
		return p + "/" + CHANNELCOLLECT_DB_NAME;
	}

	private String getTvDir(String name) {
		LogUtil.d("getTvDir dir:" + name + "  mContext:" + mContext);
		// Context.getDir creates the directory if needed and returns it under app-private storage.
		return mContext.getDir(name, Context.MODE_PRIVATE).getAbsolutePath();
	}

	private boolean isDBTableExist(String tableName) {
		// Before init has opened a helper, every table reads as missing, so getCollect returns an
		// empty list.
		if (null == dbUtil) {
			LogUtil.d("dbUtil is null:");

			return false;
		}

		return dbUtil.isTableExist(tableName);
	}

	//不存在则创建table
	private void createDBTableIfNotExist() {

		// 2.判断tableOperate是否存在
		if (!isDBTableExist(tableOperate)) {
			LogUtil.d("createDBTable tableOperate: " + tableOperate);
			// All three columns are TEXT with no key. A channel_id stays unique only because
			// addCollect deletes when the id is present instead of inserting it twice.
			dbUtil.createTable(tableOperate,
					"channel_id TEXT, channel_name TEXT, source TEXT");
		}
	}

	public void listMapClear(Source inputSource) {

		List<Channel> channelList = channelCollectListCache.get(inputSource
				.getSourceNameEnum().toString().trim());
		// Empties the cached list but keeps the map entry. Because getCollect ignores empty cached
		// lists, the next read goes back to the database.
		if (null != channelList && (channelList.size() > 0)) {
			channelList.clear();
		}
	}
}
