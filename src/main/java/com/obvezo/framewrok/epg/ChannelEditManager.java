/*
 * Keeps per-source channel edit state (delete, skip, lock, favourite, radio, power-on, unlocked,
 * order) in three HashMaps keyed by channel id, and mirrors it in one SQLite table per source
 * inside a single database file. Each edit method first changes the cached Channel if it is
 * present, then selects the table through the shared static tableOperate, creates that table if it
 * is absent, and runs an UPDATE keyed by the escaped channel id. Readers use the cache when the
 * source's map is non-empty and otherwise query the table; only getDBTableList stores its query
 * result back as the cache. init must run before any method that reaches createDBTableIfNotExist,
 * because the table helpers call dbUtil directly. Every method that sets tableOperate is
 * synchronized, so choosing the table and building the SQL that uses it happen under the same
 * instance lock.
 */
package com.obvezo.framewrok.epg;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.obvezo.framework.tool.svtproperties.SvtGeneralProperties;
import com.obvezo.framework.tool.uitl.ChannelEditApiParamsInfo;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtDBUtil;
import com.obvezo.framework.tvsdk.tool.SvtTvConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the edited channel lists (delete, skip, lock, favourite, radio, power-on, unlock, order)
 * per source, both in memory and in a local SQLite database.
 */
public class ChannelEditManager {
    protected static final String CH_DB_NAME = "chedit.db";
    protected static final String CH_DB_PATH = "tv";
    protected final static String ATV_TABLE = "atv";
    protected final static String DVBC_TABLE = "dvbc";
    protected final static String DTMB_TABLE = "dtmb";
    /**
     * Name of the table picked by the last initTableOperate call; every SQL string and
     * createDBTableIfNotExist read it, so it must be set immediately before use.
     */
    protected static String tableOperate;
    /**
     * Full path of the database file, built by getDBFile during init.
     */
    protected static String dbFile;
    /**
     * Stays null until init finds or creates the file; while it is null, isDBTableExist returns
     * false and the readers return empty results.
     */
    protected static SvtDBUtil dbUtil;
    private static ChannelEditManager mInstance;
    /**
     * Cache for one source, keyed by channel id; it is null until it is first loaded or built, and
     * it becomes an empty map after listMapClear, which makes the next getDBTableList reload it
     * from the table.
     */
    private volatile HashMap<String, Channel> atvMap;
    private volatile HashMap<String, Channel> dvbcMap;
    private volatile HashMap<String, Channel> dtmbMap;

    private ChannelEditManager() {
        LogUtil.d(">>>ChannelEditManager");
    }

    /**
     * Creates the one shared instance the first time it is called and returns it on every later
     * call.
     */
    public static ChannelEditManager getInstance() {
        if (mInstance == null) {
            mInstance = new ChannelEditManager();
        }
        return mInstance;
    }

    /**
     * Opens the channel edit database, creating the file if needed.
     */
    public void init(Context context) {
        LogUtil.d(">>>Base_SkyDTVDeleteChannelBase");
        // The Context argument is not used; the location comes only from the property or the TV
        // config directory.
        dbFile = getDBFile();
        // isDBExist creates an empty file when none exists, so dbUtil is opened either on the
        // existing file or on the new one. If creating the file fails, dbUtil keeps its earlier
        // value.
        if (isDBExist()) {
            dbUtil = new SvtDBUtil(dbFile);
            if (dbUtil == null) {
                LogUtil.d(">>>>dbUtil is null");
            } else {
                LogUtil.d(">>>>dbUtil:" + dbUtil);
            }
        }
    }

    public synchronized HashMap<String, Channel> getDBTableList(Source source) {

        // Only a non-empty map counts as a cache hit; an empty map, for example after
        // listMapClear, falls through and reloads from the database.
        switch (source.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    return atvMap;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    return dvbcMap;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    LogUtil.d("getDBTableList return dtmbMap");
                    return dtmbMap;
                }
                break;
            default:
                break;
        }

        LogUtil.d("getDBTableList 222 ");
        initTableOperate(source);
        // A missing table, or a null dbUtil, gives a new empty map that is not cached, so the next
        // call checks the database again.
        if (!isDBTableExist(tableOperate)) {
            LogUtil.d("getDBTableList 333 ");
            return new HashMap<String, Channel>();
        }

        LogUtil.d("getDBTableList error ");
        // The rows come back ordered by mapindex, but they are collected into a HashMap, so
        // callers cannot rely on that order. If two rows share a channel_id, the later row
        // replaces the earlier one.
        String sql = "SELECT * FROM " + tableOperate + " order by mapindex asc";
        HashMap<String, Channel> chMapList = (HashMap<String, Channel>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor c, Object userData) {
                HashMap<String, Channel> chMapList = new HashMap<>();
                for (boolean b = c.moveToFirst(); b; b = c.moveToNext()) {
                    // String.valueOf turns a null channel_id into the key "null" rather than a
                    // null key.
                    chMapList.put(String.valueOf(c.getString(c.getColumnIndex("channel_id"))), getChannelByCursor(tableOperate, c));
                }
                return chMapList;
            }
        });

        // The cached map includes deleted rows, which is why the sorted and deleted list readers
        // filter on isDeleted when they read from the cache.
        switch (source.getSourceNameEnum()) {
            case ATV:
                atvMap = chMapList;
                break;
            case DVBC:
                dvbcMap = chMapList;
                break;
            case DTMB:
                dtmbMap = chMapList;
                break;

            default:
                break;
        }
        return chMapList;
    }

    /**
     * Returns the non-deleted channels with TV channels first and radio channels after, each group
     * ordered by mapindex. The cache path filters isDeleted and the database path filters
     * delete_flag = 0; the database result is not cached.
     */
    public synchronized List<Channel> getDBTableSortList(Source source) {
        Iterator<Map.Entry<String, Channel>> it = null;
        List<Channel> chSortList1 = new ArrayList<>();
        switch (source.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    it = atvMap.entrySet().iterator();
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    it = dvbcMap.entrySet().iterator();
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    it = dtmbMap.entrySet().iterator();
                }
                break;
            default:
                break;
        }

        if (it != null) {
            while (it.hasNext()) {
                Map.Entry<String, Channel> entry = it.next();
                String key = entry.getKey();
                Channel ch1 = entry.getValue();
                if (!ch1.isDeleted) chSortList1.add(ch1);
            }
            LogUtil.d("getDBTableSortList from cache");
            // A channel whose type is neither TV nor RADIO is dropped by the sort.
            return sortByMapindexAndType(chSortList1);
        }

        initTableOperate(source);

        if (!isDBTableExist(tableOperate)) {
            LogUtil.d("getDBTableSortList 222 ");
            return new ArrayList<>();
        }

        String sql = "SELECT * FROM " + tableOperate + " where delete_flag = 0 order by mapindex asc";
        List<Channel> chSortList = (List<Channel>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor c, Object userData) {
                List<Channel> chSortList = new ArrayList<>();
                for (boolean b = c.moveToFirst(); b; b = c.moveToNext()) {
                    chSortList.add(getChannelByCursor(tableOperate, c));
                }
                return chSortList;
            }
        });
        return sortByMapindexAndType(chSortList);
    }

    /**
     * Returns only the soft-deleted channels, read from the cache when it is loaded and otherwise
     * from rows with delete_flag = 1.
     */
    public synchronized List<Channel> getDeletedChannelList(Source source) {
        LogUtil.d("getDeletedChannelList sourceIn" + source.getDisplayName());
        Iterator<Map.Entry<String, Channel>> it = null;
        List<Channel> chSortList1 = new ArrayList<>();
        switch (source.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    it = atvMap.entrySet().iterator();
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    it = dvbcMap.entrySet().iterator();
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    it = dtmbMap.entrySet().iterator();
                }
                break;
            default:
                break;
        }
        if (it != null) {
            while (it.hasNext()) {
                Map.Entry<String, Channel> entry = it.next();
                String key = entry.getKey();
                Channel ch1 = entry.getValue();
                if (ch1.isDeleted) {
                    chSortList1.add(ch1);
                }
            }
            LogUtil.d("getDeletedChannelList from cache");
            return sortByMapindexAndType(chSortList1);
        }

        initTableOperate(source);

        if (!isDBTableExist(tableOperate)) {
            return new ArrayList<>();
        }

        initTableOperate(source);
        // The query orders rows newest edit first by cur_time, but sortByMapindexAndType below
        // regroups them by type and mapindex, so the returned order follows mapindex and not the
        // time of deletion.
        String sql = "SELECT * FROM " + tableOperate + " WHERE delete_flag = 1 order by cur_time desc";
        LogUtil.d("getDeleteChannelBySQ: " + sql);
        List<Channel> chSortList = (List<Channel>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor c, Object userData) {
                List<Channel> chList = new ArrayList<>();
                for (boolean b = c.moveToFirst(); b; b = c.moveToNext()) {
                    chList.add(getChannelByCursor(tableOperate, c));
                }
                return chList;
            }
        });
        return sortByMapindexAndType(chSortList);
    }

    /**
     * Drops the source's table, recreates it empty, and clears the cache. The next getDBTableList
     * then queries the empty table and caches an empty map.
     */
    public synchronized void cleanChannelEditValues(Source sourceIn) {
        initTableOperate(sourceIn);
        if (isDBTableExist(tableOperate)) {
            String sql = "DROP TABLE IF EXISTS " + tableOperate;
            LogUtil.d("cleanCurrentTableValues:" + sql);
            dbUtil.exec(sql);
        }
        createDBTableIfNotExist();
        listMapClear(sourceIn);
    }

    /**
     * Appends one row per channel and leaves existing rows in place, so calling this twice for the
     * same channels stores each id twice. It does not touch the cache.
     */
    public synchronized void createChannelEditTabDb(final List<Channel> chList, Source sourceIn) {
        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (!isDBTableExist(tableOperate) || chList == null) {
            return;
        }
        for (Channel chX : chList) {
            // The values must follow the column order built in createDBTableIfNotExist. The type
            // text is read back with CHANNEL_TYPE.valueOf in getChannelByCursor, and cur_time is
            // stored in whole seconds.
            dbUtil.insert(tableOperate, new Object[]{
                    chX.id,
                    chX.displayName,
                    chX.type.toString(),
                    chX.isDeleted ? 1 : 0,
                    chX.bSkip ? 1 : 0,
                    chX.bLock ? 1 : 0,
                    chX.bFav ? 1 : 0,
                    chX.bRadio ? 1 : 0,
                    chX.bPowerOn ? 1 : 0,
                    chX.bUnlocked ? 1 : 0,
                    chX.mapindex,
                    System.currentTimeMillis() / 1000
            });
        }
    }

    /**
     * Replaces the source's cache with a new map built from chList; if ids repeat, the last
     * channel wins. A null list leaves an empty map, so the next getDBTableList reads from the
     * database.
     */
    public synchronized void createChannelEditTabCache(List<Channel> chList, Source sourceIn) {
        initTableOperate(sourceIn);
        HashMap<String, Channel> chMapList = new HashMap<>();
        if (chList != null) {
            for (Channel chX : chList) {
                chMapList.put(chX.id, chX);
            }
        }

        // The old map is cleared in place before it is replaced, so a caller still holding the map
        // returned earlier by getDBTableList sees it become empty.
        listMapClear(sourceIn);
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                atvMap = chMapList;
                break;
            case DVBC:
                dvbcMap = chMapList;
                break;
            case DTMB:
                LogUtil.d("createChannelEditTab dtmbMap = chMapList");
                dtmbMap = chMapList;
                break;

            default:
                break;
        }
    }

    /**
     * Resets all three sources in turn; each call takes the lock separately.
     */
    public void resetChannelTable() {
        resetChannelTable(Source.ATV());
        resetChannelTable(Source.DVBC());
        resetChannelTable(Source.DTMB());
    }

    /**
     * Drops the table without recreating it and clears the cache. The next edit call recreates the
     * table empty through createDBTableIfNotExist.
     */
    public synchronized void resetChannelTable(Source sourceIn) {
        initTableOperate(sourceIn);
        if (isDBTableExist(tableOperate)) {
            String sql = "DROP TABLE IF EXISTS " + tableOperate;
            LogUtil.d("resetChannelTable:" + sql);
            dbUtil.exec(sql);
        }
        listMapClear(sourceIn);
    }

    /**
     * <p>
     * 删除channel，并进行本地持久化存储
     * <p>
     *
     * @param params 按照频道的唯一key（非数据库id），进行检索，并将对应的频道直接删除
     */
    public synchronized void deleteChannel(ChannelEditApiParamsInfo params, Source sourceIn) {
        // Soft delete: the channel is marked deleted and its power-on flag is cleared, but the row
        // stays so that resumeChannelListDb can restore it. An id that is not in the cache leaves
        // the cache unchanged, and the UPDATE then matches no row.
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).isDeleted = true;
                    atvMap.get(params.channelId).bPowerOn = false;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).isDeleted = true;
                    dvbcMap.get(params.channelId).bPowerOn = false;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).isDeleted = true;
                    dtmbMap.get(params.channelId).bPowerOn = false;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {

            LogUtil.d("onCurrentChannelDelete:" + params.channelName + "  id:" + params.channelId);

            // cur_time is in seconds; the database path of getDeletedChannelList orders by it
            // before sorting again.
            String sql = "update " + tableOperate + " set delete_flag = 1 ,poweron_flag = 0 , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelDelete sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelDelete deleteChannel sqlend");
        }
    }

    /**
     * Assigns sortIndexList.get(i) as the mapindex of chList.get(i) in the cache only. For
     * example, chList [A, B] with indices [5, 2] gives A 5 and B 2, so B is listed before A. Every
     * channel id must already be in the map, because the lookup result is used without a null
     * check.
     */
    public void sortChannelListCache(final List<Channel> chList, List<Integer> sortIndexList, Source sourceIn) {
        if (chList == null || sortIndexList == null || sourceIn == null) {
            LogUtil.e("sortChannelList intput null");
            return;
        }
        if (chList.size() != sortIndexList.size()) {
            LogUtil.e("channelList size not equals sortIndexList size");
            return;
        }

        // The counter is shared across the loop so that each channel takes the index at its own
        // position in the list.
        int nIdx = 0;
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    for (Channel ch : chList) {
                        atvMap.get(ch.id).mapindex = sortIndexList.get(nIdx++);
                    }
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    for (Channel ch : chList) {
                        dvbcMap.get(ch.id).mapindex = sortIndexList.get(nIdx++);
                    }
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    for (Channel ch : chList) {
                        Channel ch1 = dtmbMap.get(ch.id);
                        ch1.mapindex = sortIndexList.get(nIdx++);
                        dtmbMap.put(ch.id, ch1);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Writes the new mapindex to the table only for rows that are not deleted; deleted rows keep
     * their old index, while the cache variant updates every matching entry.
     */
    public synchronized void sortChannelListDb(final List<Channel> chList, List<Integer> sortIndexList, Source sourceIn) {
        if (chList == null || sortIndexList == null || sourceIn == null) {
            LogUtil.e("sortChannelList intput null");
            return;
        }
        if (chList.size() != sortIndexList.size()) {
            LogUtil.e("channelList size not equals sortIndexList size");
            return;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            int nIdx = 0;
            for (Channel ch : chList) {
                // Runs one UPDATE per channel with its own statement, so partial progress stays if
                // a later statement fails.
                String sql = "update " + tableOperate + " set mapindex = " + sortIndexList.get(nIdx++) + " where channel_id = " + channelIdLiteral(ch.id) +
                        " and delete_flag = 0";
                dbUtil.exec(sql);
            }
        }
    }

    /**
     * Restores deleted channels in the cache by clearing isDeleted and setting the given mapindex,
     * pairing the lists by position. Every id must already be cached, because ch1 is used without
     * a null check. put stores the same object again.
     */
    public void resumeChannelListCache(final List<Channel> chList, List<Integer> resumeIndexList, Source sourceIn) {
        if (chList == null || resumeIndexList == null || sourceIn == null) {
            LogUtil.e("resumeChannelList intput null");
            return;
        }
        if (chList.size() != resumeIndexList.size()) {
            LogUtil.e("channelList size not equals resumeIndexList size");
            return;
        }

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    int idx = 0;
                    for (Channel ch : chList) {
                        int resumeIndex = resumeIndexList.get(idx);
                        Channel ch1 = atvMap.get(ch.id);
                        ch1.mapindex = resumeIndex;
                        ch1.isDeleted = false;
                        atvMap.put(ch.id, ch1);
                        idx++;
                    }
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    int idx = 0;
                    for (Channel ch : chList) {
                        int resumeIndex = resumeIndexList.get(idx);
                        Channel ch1 = dvbcMap.get(ch.id);
                        ch1.mapindex = resumeIndex;
                        ch1.isDeleted = false;
                        dvbcMap.put(ch.id, ch1);
                        idx++;
                    }
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    int idx = 0;
                    for (Channel ch : chList) {
                        int resumeIndex = resumeIndexList.get(idx);
                        Channel ch1 = dtmbMap.get(ch.id);
                        ch1.mapindex = resumeIndex;
                        ch1.isDeleted = false;
                        dtmbMap.put(ch.id, ch1);
                        idx++;
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * For each channel, sets delete_flag to 0 and writes the new mapindex whatever the row's
     * current state. poweron_flag, which deleteChannel cleared, is left at 0.
     */
    public synchronized void resumeChannelListDb(final List<Channel> chList, List<Integer> resumeIndexList, Source sourceIn) {
        if (chList == null || resumeIndexList == null || sourceIn == null) {
            LogUtil.e("resumeChannelList intput null");
            return;
        }
        if (chList.size() != resumeIndexList.size()) {
            LogUtil.e("channelList size not equals resumeIndexList size");
            return;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            int idx = 0;
            for (Channel ch : chList) {
                int resumeIndex = resumeIndexList.get(idx);
                LogUtil.d("resumeChannelList:" + ch.displayName + "  id:" + ch.id + "  resumeIndex:" + resumeIndex);
                String sql = "update " + tableOperate + " set delete_flag = 0 , mapindex = " + resumeIndex + " where channel_id = " + channelIdLiteral(ch.id);
                dbUtil.exec(sql);
                idx++;
            }
        }
    }


    // TV Source Category Sort
    //==================================================================================================   classify and sort
    // sort by 1)type --TV first, then Radio
    //         2)mapindex
    public List<Channel> sortByMapindexAndType(List<Channel> chArrayOri) {
        // Returns a new list and leaves the input unchanged; null or empty input gives an empty
        // list. Collections.sort is stable, so channels with equal mapindex keep their input
        // order. For example, TV(3), RADIO(1), TV(1) becomes TV(1), TV(3), RADIO(1).
        List<Channel> chListTV = new ArrayList<>();
        List<Channel> chListRadio = new ArrayList<>();
        if (chArrayOri == null || chArrayOri.size() == 0) {
            return chListTV;
        }

        for (Channel chX : chArrayOri) {
            if (chX.type == Channel.CHANNEL_TYPE.TV) chListTV.add(chX);
            else if (chX.type == Channel.CHANNEL_TYPE.RADIO) chListRadio.add(chX);
        }
        Collections.sort(chListTV, new Comparator<Channel>() {
            @Override
            public int compare(Channel lhs, Channel rhs) {
                // Integer.compareTo does not subtract, so very large or negative indices cannot
                // overflow the comparison.
                return Integer.valueOf(lhs.mapindex).compareTo(Integer.valueOf(rhs.mapindex));
            }
        });
        Collections.sort(chListRadio, new Comparator<Channel>() {
            @Override
            public int compare(Channel lhs, Channel rhs) {
                return Integer.valueOf(lhs.mapindex).compareTo(Integer.valueOf(rhs.mapindex));
            }
        });
        chListTV.addAll(chListRadio);
        return chListTV;
    }

    //  Channel Edit Table Op
    //==================================================================================================   Channel Edit Table Op
    private void initTableOperate(Source sourceIn) {
        // Any source other than DVBC or DTMB, ATV included, maps to the atv table.
        switch (sourceIn.getSourceNameEnum()) {
            case DVBC:
                tableOperate = DVBC_TABLE;
                break;
            case DTMB:
                tableOperate = DTMB_TABLE;
                break;
            default:
                tableOperate = ATV_TABLE;
                break;
        }

        LogUtil.d("initTableOperate:" + tableOperate);
    }

    private void initleMap(Source sourceIn) {
        switch (sourceIn.getSourceNameEnum()) {
            case DVBC:
                tableOperate = DVBC_TABLE;
                break;
            case DTMB:
                tableOperate = DTMB_TABLE;
                break;
            default:
                tableOperate = ATV_TABLE;
                break;
        }

        LogUtil.d("initTableOperate:" + tableOperate);
    }

    /**
     * Creates an empty file when the path does not exist yet, and SvtDBUtil later opens that file.
     * Any exception, for example a missing parent directory, is logged and the method returns
     * false.
     */
    private boolean isDBExist() {
        boolean dbExist = false;
        try {
            LogUtil.d("getDBFile:" + dbFile);
            File df = new File(dbFile);
            if (!df.exists()) df.createNewFile();
            dbExist = df.exists();
            LogUtil.d("isDBExist:" + dbExist);
        } catch (Exception ex) {
            LogUtil.d("isDBExist_Exception:");
            ex.printStackTrace();
        }
        return dbExist;
    }

    /**
     * A non-empty CONFIG_MH_DBPATH property takes priority; otherwise the TV config directory for
     * "tv" is used. A property value of /data/x gives /data/x/chedit.db.
     */
    private String getDBFile() {
        String sPath = SvtGeneralProperties.getProperty("CONFIG_MH_DBPATH");
        if (sPath == null || sPath.equals("")) {
            sPath = SvtTvConfig.getInstance().getTvDir(CH_DB_PATH);
        }
        String s = sPath;
        s += ("/" + CH_DB_NAME);
        return s;
    }

    /**
     * Returns false while dbUtil is null, which makes every read path return an empty result.
     */
    private boolean isDBTableExist(String tableName) {
        LogUtil.d("isDBTableExist_DTVTable: " + tableName);
        if (dbUtil == null) {
            LogUtil.d("dbUtil is null:");
            return false;
        }
        boolean bkpExist = dbUtil.isTableExist(tableName);
        LogUtil.d("isDBTableExist:" + bkpExist);
        return bkpExist;
    }

    /**
     * Uses tableOperate, so callers must call initTableOperate first. The loop joins the column
     * definitions with ", " and appends the last one without a separator, giving "channel_id TEXT,
     * channel_name TEXT, ..., cur_time NUMERIC".
     */
    private void createDBTableIfNotExist() {
        LogUtil.d(">>>createDBTable");
        if (!isDBTableExist(tableOperate)) {
            LogUtil.d("tableOperate: " + tableOperate);
            String[] BKP_VALUE = {"channel_id TEXT", "channel_name TEXT", "channel_type TEXT",
                    "delete_flag INTEGER", "skip_flag INTEGER", "lock_flag INTEGER",
                    "fav_flag INTEGER", "radio_flag INTEGER", "poweron_flag INTEGER",
                    "unlocked_flag INTEGER", "mapindex INTEGER", "cur_time NUMERIC"};
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (i = 0; i < BKP_VALUE.length - 1; i++) {
                sb.append(BKP_VALUE[i] + ", ");
            }
            sb.append(BKP_VALUE[i]);
            dbUtil.createTable(tableOperate, sb.toString());
        }
    }

    /**
     * <p>
     * Channel Edit Map ListList Op
     * <p>
     * 清空指定源的频道列表缓存
     */
    public void listMapClear(Source sourceIn) {
        // Clears the map in place rather than setting it to null, so getDBTableList sees size 0
        // and reloads from the table.
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null) atvMap.clear();
                break;
            case DVBC:
                if (dvbcMap != null) dvbcMap.clear();
                break;
            case DTMB:
                if (dtmbMap != null) {
                    LogUtil.d("dtmbMap.clear()");
                    dtmbMap.clear();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reads only the cache: it returns null when the map has not been loaded or the id is absent,
     * and it never queries the database.
     */
    public Channel getChannelById(String id, Source sourceIn) {
        Channel ch = null;
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null) ch = atvMap.get(id);
                break;
            case DTMB:
                if (dtmbMap != null) ch = dtmbMap.get(id);
                break;
        }
        return ch;
    }

    /**
     * Sets or clears the skip flag in the cache and in the table. Like every flag update here, it
     * also rewrites cur_time, so cur_time records the last edit of any kind, not only deletion.
     */
    public synchronized void skipChannel(ChannelEditApiParamsInfo params, Source sourceIn, boolean skip) {
        LogUtil.d("skipChannel: " + params.channelName + " skip:" + skip);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).bSkip = skip;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).bSkip = skip;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).bSkip = skip;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelDelete:" + params.channelName + "  id:" + params.channelId);
            String sql = "update " + tableOperate + " set skip_flag = " + (skip ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelSkip sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelSkip deleteChannel sqlend");
        }
    }

    /**
     * Same two-step pattern as skipChannel, applied to the lock flag; an id that is absent leaves
     * both the cache and the table unchanged.
     */
    public synchronized void lockChannel(ChannelEditApiParamsInfo params, Source sourceIn, boolean lock) {
        LogUtil.d("lockChannel: " + params.channelName + " lock:" + lock);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).bLock = lock;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).bLock = lock;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).bLock = lock;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelDelete:" + params.channelName + "  id:" + params.channelId);
            String sql = "update " + tableOperate + " set lock_flag = " + (lock ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelLock sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelLock deleteChannel sqlend");
        }
    }

    /**
     * Updates the radio flag only. The channel's type, which decides TV or radio grouping in
     * sortByMapindexAndType, is not changed.
     */
    public synchronized void radioChannel(ChannelEditApiParamsInfo params, Source sourceIn, boolean bRadio) {
        LogUtil.d("radioChannel: " + params.channelName + " bRadio:" + bRadio);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).bRadio = bRadio;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).bRadio = bRadio;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).bRadio = bRadio;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelDelete:" + params.channelName + "  id:" + params.channelId);
            String sql = "update " + tableOperate + " set radio_flag = " + (bRadio ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelRadio sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelRadio sqlend");
        }
    }

    /**
     * Sets or clears the favourite flag in the cache first and then in the table row with the same
     * channel id.
     */
    public synchronized void favChannel(ChannelEditApiParamsInfo params, Source sourceIn, boolean bFav) {
        LogUtil.d("favChannel: " + params.channelName + " bFav:" + bFav);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).bFav = bFav;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).bFav = bFav;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).bFav = bFav;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelFav:" + params.channelName + "  id:" + params.channelId);
            String sql = "update " + tableOperate + " set fav_flag = " + (bFav ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelFav sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelFav sqlend");
        }
    }

    /**
     * Sets the power-on flag directly; unlike deleteChannel, it does not check whether the channel
     * is deleted.
     */
    public synchronized void powerOnChannel(ChannelEditApiParamsInfo params, Source sourceIn, boolean bPowerOn) {
        LogUtil.d("powerOnChannel: " + params.channelName + " bPowerOn:" + bPowerOn);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(params.channelId) != null) {
                    atvMap.get(params.channelId).bPowerOn = bPowerOn;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(params.channelId) != null) {
                    dvbcMap.get(params.channelId).bPowerOn = bPowerOn;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(params.channelId) != null) {
                    dtmbMap.get(params.channelId).bPowerOn = bPowerOn;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelPowerOn:" + params.channelName + "  id:" + params.channelId);
            String sql = "update " + tableOperate + " set poweron_flag = " + (bPowerOn ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(params.channelId);
            LogUtil.d("onCurrentChannelPowerOn sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelPowerOn sqlend");
        }
    }

    /**
     * Takes a Channel instead of the params object, so the lookup key is ch.id.
     * clearAllUnlockedBySource resets this flag for the whole source.
     */
    public synchronized void unlockedChannel(Channel ch, Source sourceIn, boolean bUnlocked) {
        LogUtil.d("unlockChannel: " + ch.name + " unlocked:" + bUnlocked);

        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0 && atvMap.get(ch.id) != null) {
                    atvMap.get(ch.id).bUnlocked = bUnlocked;
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0 && dvbcMap.get(ch.id) != null) {
                    dvbcMap.get(ch.id).bUnlocked = bUnlocked;
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0 && dtmbMap.get(ch.id) != null) {
                    dtmbMap.get(ch.id).bUnlocked = bUnlocked;
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("onCurrentChannelDelete:" + ch.name + "  id:" + ch.id);
            String sql = "update " + tableOperate + " set unlocked_flag = " + (bUnlocked ? 1 : 0) + " , cur_time = " +
                    System.currentTimeMillis() / 1000 + " where channel_id = " + channelIdLiteral(ch.id);
            LogUtil.d("onCurrentChannelSkip sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelSkip deleteChannel sqlend");
        }
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so id 12
     * becomes '12' and O'K becomes 'O''K'. A null id becomes the literal 'null'.
     */
    private static String channelIdLiteral(Object channelId) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(channelId));
    }

    /**
     * The tableOperate parameter hides the field; the caller passes the table the cursor was read
     * from. CHANNEL_TYPE.valueOf throws if the stored text is not a constant name.
     */
    private Channel getChannelByCursor(String tableOperate, Cursor c) {
        String chname = c.getString(c.getColumnIndex("channel_name"));
        String chid = String.valueOf(c.getString(c.getColumnIndex("channel_id")));
        String chtype = c.getString(c.getColumnIndex("channel_type"));
        Channel.CHANNEL_TYPE channelType = Channel.CHANNEL_TYPE.valueOf(chtype);
        Channel ch = new Channel(chid, chname);
        ch.type = channelType;
        // Only the value 1 counts as true; any other stored value, including NULL read as 0, gives
        // false.
        ch.isDeleted = (c.getInt(c.getColumnIndex("delete_flag")) == 1);
        ch.bSkip = (c.getInt(c.getColumnIndex("skip_flag")) == 1);
        ch.bLock = (c.getInt(c.getColumnIndex("lock_flag")) == 1);
        ch.bFav = (c.getInt(c.getColumnIndex("fav_flag")) == 1);
        ch.bRadio = (c.getInt(c.getColumnIndex("radio_flag")) == 1);
        ch.bPowerOn = (c.getInt(c.getColumnIndex("poweron_flag")) == 1);
        ch.bUnlocked = (c.getInt(c.getColumnIndex("unlocked_flag")) == 1);
        ch.mapindex = c.getInt(c.getColumnIndex("mapindex"));
        LogUtil.d("getDBTableList channelId:" + ch.toString());
        // init source from table name
        if (tableOperate.equals(DVBC_TABLE)) {
            ch.source = Source.DVBC();
        } else if (tableOperate.equals(DTMB_TABLE)) {
            ch.source = Source.DTMB();
        } else if (tableOperate.equals(ATV_TABLE)) {
            ch.source = Source.ATV();
        } else {
            ch.source = Source.DTMB();
        }
        return ch;
    }

    // Unlocked Switch
    public synchronized void clearAllUnlockedBySource(Source sourceIn) {
        // Clears the unlocked flag on every cached channel of the source, deleted ones included.
        switch (sourceIn.getSourceNameEnum()) {
            case ATV:
                if (atvMap != null && atvMap.size() > 0) {
                    Set<String> keys = atvMap.keySet();
                    for (String key : keys) {
                        if (atvMap.get(key) != null) {
                            atvMap.get(key).bUnlocked = false;
                        }
                    }
                }
                break;
            case DVBC:
                if (dvbcMap != null && dvbcMap.size() > 0) {
                    Set<String> keys = dvbcMap.keySet();
                    for (String key : keys) {
                        if (dvbcMap.get(key) != null) {
                            dvbcMap.get(key).bUnlocked = false;
                        }
                    }
                }
                break;
            case DTMB:
                if (dtmbMap != null && dtmbMap.size() > 0) {
                    Set<String> keys = dtmbMap.keySet();
                    for (String key : keys) {
                        if (dtmbMap.get(key) != null) {
                            dtmbMap.get(key).bUnlocked = false;
                        }
                    }
                }
                break;

            default:
                break;
        }

        initTableOperate(sourceIn);
        createDBTableIfNotExist();
        if (isDBTableExist(tableOperate)) {
            LogUtil.d("Update all channel unlocked_flag to 0 in " + sourceIn.getSourceNameEnum());
            // There is no WHERE clause, so every row in the table is updated, and each row's
            // cur_time is overwritten as well.
            String sql = "update " + tableOperate + " set unlocked_flag = " + 0 + " , cur_time = " +
                    System.currentTimeMillis() / 1000;
            LogUtil.d("onCurrentChannelClear sql:" + sql);
            dbUtil.exec(sql);
            LogUtil.d("onCurrentChannelClear sqlend");
        }
    }

}
