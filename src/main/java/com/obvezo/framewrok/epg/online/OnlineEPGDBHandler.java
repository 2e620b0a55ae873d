/*
 * Serves an electronic programme guide read from a local SQLite file: channels, the days each
 * channel has listings for, programmes per day, the live programme, and categories grouped by what
 * is airing now. init finds the database path and opens it only if the file exists. It then
 * preloads the channel list and starts a background timer from the stored next-update time. Every
 * query method uses dbUtil, so a successful init must come first, which isReady reports. Channels,
 * days and programmes are memoised in an EPGCache, and categories and their channels sit in caches
 * keyed by source id. getChannelCategory must run for a source before either
 * getChannelListByCategory overload can find anything.
 */
package com.obvezo.framewrok.epg.online;

import android.content.Context;
import android.database.Cursor;

import com.obvezo.framework.tool.svtproperties.SvtGeneralProperties;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.OnlineResource;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtDBUtil;
import com.obvezo.framework.tvsdk.tool.SvtTvCache;
import com.obvezo.framework.tvsdk.tool.SvtTvConfig;
import com.obvezo.framework.tvsdk.tool.SvtTvSingleAsyncTask;
import com.obvezo.framework.tvsdk.tool.TvTime;
import com.obvezo.framewrok.epg.EPGCache;
import com.obvezo.framewrok.epg.ICategoryEPG;
import com.obvezo.framewrok.epg.IStandardEPG;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipException;

/**
 * Answers both the standard and the category EPG interfaces from one database; all database-backed
 * state below stays empty until init succeeds.
 */
public class OnlineEPGDBHandler extends OnlineDBHandler implements IStandardEPG, ICategoryEPG {

    private static OnlineEPGDBHandler instance;


    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static OnlineEPGDBHandler getInstance(){
        if(instance==null){
            instance = new OnlineEPGDBHandler();
        }
        return instance;
    }

    /**
     * Stays null until init finds the database file; every query method dereferences it.
     */
    private SvtDBUtil dbUtil = null;
    /**
     * Read from config in init and returned by getInfo(VERSION); null if init never opened the
     * database.
     */
    private String version = null;
    /**
     * Epoch milliseconds kept as text; the update timer parses it and falls back to a two-hour
     * wait when parsing fails.
     */
    private String next_update_time=null;

    private static final String EPG_DB_PATH = "epg";
    private static final String EPG_DB_NAME = "epg.db";
    private static final String CONFIG_KEY_UPDATETIME = "epg_db_updatetime";
    private static final String CONFIG_KEY_VERSION = "epg_db_version";
    private static final String CONFIG_KEY_STARTDATE = "epg_db_startdate";
    private static final String CONFIG_KEY_ENDDATE = "epg_db_enddate";


    /**
     * Memoises the channel list, each channel's day list and the programmes per channel and day.
     */
    private EPGCache cache = new EPGCache();

    /**
     * Outer key is source id and inner key is category id; filled by getChannelCategory.
     */
    private SvtTvCache<String, SvtTvCache<String, Category>> categoryCacheBySource = new SvtTvCache<String, SvtTvCache<String, Category>>();/*分类缓存*/
    /**
     * Maps source id to category id to the channels currently airing a programme of that category;
     * rebuilt on each getChannelCategory call.
     */
    private SvtTvCache<String,SvtTvCache<String,List<Channel>>> categoryChannelCacheBySource = new SvtTvCache<String, SvtTvCache<String, List<Channel>>>();/*二级分类缓存*/


    private static final String CATEGORY_TABLE_NAME = "category";
    private static final String CHANNEL_TABLE_NAME = "channel";
    private static final String EPGBASE_TABLE_NAME = "epgbase";
    private static final String PROGRAME_TABLE_NAME = "program";

    private String dbFile = null;


    /**
     * A non-empty CONFIG_MH_DBPATH property wins over the default TV directory; for example a
     * property of /data/tv gives /data/tv/epg.db.
     */
    private String getDBFile() {
        String mhdbPath = SvtGeneralProperties.getProperty("CONFIG_MH_DBPATH");
        if(mhdbPath == null || mhdbPath.equals("")){
            mhdbPath = SvtTvConfig.getInstance().getTvDir(EPG_DB_PATH);
        }

        return mhdbPath + "/" + EPG_DB_NAME;
    }

    @Override
    public boolean init(Context context, IOnlineDBHandler listener) {
        super.init(context, listener);

        boolean ret = true;

        dbFile = getDBFile();
        File file = new File(dbFile);

        //如果文件存在
        if (file.exists()) {
            // The database is opened only when the file exists; otherwise dbUtil stays null and
            // init returns false.
            dbUtil = new SvtDBUtil(dbFile);

            // Warms the channel cache so later getChannel lookups can find channels.
            getChannelList();

            version = SvtTvConfig.getInstance().getValue(CONFIG_KEY_VERSION);
            next_update_time = SvtTvConfig.getInstance().getValue(CONFIG_KEY_UPDATETIME);
            // A missing or non-numeric stored time makes the timer wait two hours instead, because
            // Long.valueOf throws NumberFormatException for it.
            updateTimer.start(next_update_time);

        } else {
            ret = false;
        }

        LogUtil.d("init ret:"+ ret);

        return ret;
    }

    public Channel getChannel(String channelID) {
        return cache.getChannel(channelID);
    }

    @Override
    public List<Channel> getChannelList() {
        // An empty cached list counts as a miss, so the table is queried again.
        List<Channel> channels = cache.getChannelList();
        if (channels == null || channels.size() == 0) {
            // Each row becomes a channel numbered 1..n after the placeholder at index 0; for
            // example three rows give a list of four with indices 0 to 3.
            channels = (List<Channel>) dbUtil.query("SELECT * FROM " + CHANNEL_TABLE_NAME, null, new SvtDBUtil.QueryHandler() {
                @Override
                public Object onResult(Cursor cursor, Object btag) {
                    List<Channel> list = new ArrayList<>();

                    /* 添加一个空频道，0号频道用来计算偏移量*/
                    Channel ch = new Channel("default0Channel");
                    ch.index = 0;//必须为0，用来计算偏移量
                    ch.source = Source.ATV();
                    ch.bSkip = true;
                    ch.invalid = true;
                    list.add(ch);

                    boolean b = cursor.moveToFirst();
                    int index = 1;
                    while (b) {
                        ch = createChannel(cursor);

                        ch.index = index;
                        index++;
                        list.add(ch);

                        b = cursor.moveToNext();
                    }

                    return list;
                }
            });

            // A failed query yields an empty list rather than null, so callers can always iterate.
            if (channels == null) {
                channels = new ArrayList<>();
            }
            LogUtil.d("getchannellist size:" + channels.size());
            // Only a non-empty list is cached; a successful query always returns at least the
            // placeholder.
            if (channels != null && channels.size() > 0) {
                cache.setChannelList(channels);
            }
        }
        return channels;
    }


    protected Channel createChannel(Cursor cursor) {
        // Columns are read by name, so the order of columns in the table does not matter.
        String chID = cursor.getString(cursor.getColumnIndex("ch_id"));
        String chName = cursor.getString(cursor.getColumnIndex("ch_name"));

        String url = cursor.getString(cursor.getColumnIndex("ch_urls"));
        String rtspurl="";
        // The seek_urls read is guarded, so a failure there leaves the value empty instead of
        // aborting channel creation.
        try{
            rtspurl= cursor.getString(cursor.getColumnIndex("seek_urls"));
        }catch (Exception e){e.printStackTrace();}

        Channel currentChannel = new Channel(chID, chName);
        currentChannel.source = Source.ATV();
        // The same ch_id column is read a second time as an integer for the service id.
        currentChannel.service_id = cursor.getInt(cursor.getColumnIndex("ch_id"));
        currentChannel.icon = cursor.getString(cursor.getColumnIndex("ch_icon"));

        currentChannel.ch_type = cursor.getInt(cursor.getColumnIndex("ch_type"));

        currentChannel.search_key_word = cursor.getString(cursor.getColumnIndex("first_chars"));

        String url1=cursor.getString(cursor.getColumnIndex("ch_url"));

        // The raw ch_urls text, which may hold several entries separated by '#', is attached to
        // the channel as its object.
        currentChannel.setObject(url);

        String[] urls=url.split("#");

        String[] rtspurls=rtspurl.split("#");

        return currentChannel;
    }

    @Override
    public List<TvTime> getTimeEvent(Channel channel) {
        // Builds one TvTime per calendar day from the channel's earliest to its latest programme
        // start, then caches the list.
        List<TvTime> timeSource = cache.getTimeEvent(channel);
        if (timeSource == null || timeSource.size() == 0) {
            timeSource = new ArrayList<>();

            TvTime tvTime = new TvTime(getMinStartTime(channel));
            TvTime endDate = new TvTime(getMaxStartTime(channel));
            // The first day keeps its own index and each later day gets 1, 2 and so on; for
            // example starts spanning three days give three entries.
            int i = 0;
            // A channel with no programmes gets the current time for both ends, so the loop is
            // skipped and a single day results.
            while (!tvTime.sameday(endDate)) {
                timeSource.add(tvTime);
                tvTime = tvTime.nextDay();
                i++;
                tvTime.index = i;
            }

            // The last day is added here because the loop stops as soon as it reaches that day.
            timeSource.add(tvTime);

            cache.addTimeEvent(channel, timeSource);
        }

        return timeSource;
    }

    /* 拿到起始时间 */
    private long getMinStartTime(final Channel channel){
        // The channel id is appended unquoted, so the column and the id must compare as numbers.
        String sql = "SELECT min(start_time) FROM "+PROGRAME_TABLE_NAME+" WHERE ch_id="+channel.id;

        LogUtil.d("getMinStartTime sql:"+sql);

        return (long)dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor btag, Object result) {
                // The current time is the fallback: min() over no rows returns one NULL row, which
                // breaks out before ret changes.
                long ret = System.currentTimeMillis();

                boolean b = btag.moveToFirst();
                while(b){
                    if(btag.isNull(0)) break;
                    ret =btag.getLong(0);
                    // Stored times are in seconds, while TvTime works in milliseconds.
                    ret *=1000;
                    b = btag.moveToNext();
                }

                return ret;
            }
        });
    }

    private long getMaxStartTime(final Channel channel){
        String sql = "SELECT max(start_time) FROM "+PROGRAME_TABLE_NAME+" WHERE ch_id="+channel.id;

        LogUtil.d("getMaxStartTime sql:"+sql);

        return (long)dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor btag, Object result) {
                // Same fallback and seconds-to-milliseconds rule as the minimum query.
                long ret = System.currentTimeMillis();

                boolean b = btag.moveToFirst();
                while(b){
                    if(btag.isNull(0)) break;
                    ret =btag.getLong(0);
                    ret *=1000;
                    b = btag.moveToNext();
                }

                return ret;
            }
        });
    }


    @Override
    public List<Programme> getEPGEvent(final Channel channel, final TvTime tvTime) {
        // Serves the cache first; an empty cached list counts as a miss.
        List<Programme> programmes = cache.getEPGEvent(channel, tvTime);
        if (programmes == null || programmes.size() == 0) {
            String sql = "SELECT * FROM " + PROGRAME_TABLE_NAME + " WHERE ch_id = " + channel.id;
            // The day bounds are converted to seconds, and a programme must both start and end
            // inside the day, so one that crosses midnight matches neither day.
            sql += " and start_time >= " + tvTime.getStartTimeOfTheDay().timestamp / 1000L + " and end_time <= " + tvTime.getEndTimeOfTheDay().timestamp / 1000L;
            sql += " order by start_time asc";
            LogUtil.d("getEpgEvent sql:" + sql);
            programmes = (List<Programme>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
                @Override
                public Object onResult(Cursor btag, Object result) {

                    List<Programme> list = new ArrayList<Programme>();

                    boolean b = btag.moveToFirst();
                    int i = 0;
                    while (b) {

                        Programme p = createProgramme(btag);
                        p.parentTime = tvTime;
                        p.parentChannel = channel;
                        // The index is the programme's position in start-time order within the
                        // day.
                        p.index = i;
                        list.add(p);

                        b = btag.moveToNext();
                        i++;

                    }

                    return list;
                }
            });

            LogUtil.d("getEPGEvent ret!!!!:"+programmes);

            // An empty result is cached too, but the lookup above treats it as a miss and queries
            // again.
            if (programmes != null) {
                cache.addEPGEvent(channel, tvTime, programmes);
            }
        }
        return programmes;
    }



    protected Programme createProgramme(Cursor cursor) {

        // pg_id is read as an integer and turned into text to serve as the programme id.
        String pgid = cursor.getInt(cursor.getColumnIndex("pg_id")) + "";
        String pgName = cursor.getString(cursor.getColumnIndex("pg_name"));

        Programme programme = new Programme(pgid, pgName);

        programme.categoryID = cursor.getString(cursor.getColumnIndex("cg_id"));
        programme.channelID = cursor.getString(cursor.getColumnIndex("ch_id"));

        // Multiplying by 1000L forces long arithmetic, so the seconds-to-milliseconds step cannot
        // overflow an int.
        programme.startTime = new TvTime(cursor.getInt(cursor.getColumnIndex("start_time")) * 1000L);
        // Labels the time as hours and minutes, for example 20:30.
        programme.startTime.setName(programme.startTime.formatToString("HH:mm"));

        programme.endTime = new TvTime(cursor.getInt(cursor.getColumnIndex("end_time")) * 1000L);
        programme.endTime.setName(programme.endTime.formatToString("HH:mm"));

        String vodurls=cursor.getString(cursor.getColumnIndex("pg_url"));

        programme.setObject(vodurls);

        // Each '#'-separated piece of pg_url becomes one lookback resource, so "a#b" gives two; a
        // blank value gives none.
        if(!vodurls.trim().equals("")){
            String[] vods=vodurls.split("#");

            if(vods!=null){
                for(String vod : vods){
                    OnlineResource onlineResource = new OnlineResource(programme.name, vod);
                    onlineResource.type= OnlineResource.RES_TYPE.LOOKBACK;
                    programme.vodOnlineResourceList.add(onlineResource);
                }
            }

        }

        return programme;
    }

    @Override
    public List<Programme> getEPGEventFromNow(final Channel channel) {
        // Returns, uncached, up to two programmes that have not ended yet in end-time order,
        // normally the current one and the next; parentTime is left unset here.
        String sql = "SELECT * FROM " + PROGRAME_TABLE_NAME + " WHERE ch_id = " + channel.id + " and end_time >= " + System.currentTimeMillis() / 1000L + " order by end_time asc limit 2";
        LogUtil.d("getEPGEventFromNow sql:" + sql);
        return (List<Programme>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor btag, Object result) {
                List<Programme> list = new ArrayList<Programme>();

                boolean b = btag.moveToFirst();
                int i = 0;
                while (b) {

                    Programme p = createProgramme(btag);
                    p.parentChannel = channel;
                    p.index = i;
                    list.add(p);

                    b = btag.moveToNext();
                    i++;

                }
                return list;
            }
        });
    }

    protected Category createCategory(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex("cg_id"));
        String name = cursor.getString(cursor.getColumnIndex("cg_name"));
        return new Category(id, name);
    }


    @Override
    public Programme getLiveEPG(final Channel channel) {
        // The database stores seconds, so the current time is converted before it is compared.
        long sec = System.currentTimeMillis() / 1000L;
        String sql = "select * from " + PROGRAME_TABLE_NAME + " where ch_id = " + channel.id
                + " and start_time <= " + sec
                + " and end_time >= " + sec;
        LogUtil.d("getLiveEPG channel:" + channel.name + "  sql:" + sql);
        return (Programme) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor btag, Object result) {

                Programme programme = null;
                // Only the first matching row is used; null is returned when nothing is on air.
                if (btag.moveToFirst()) {
                    programme = createProgramme(btag);
                    programme.parentTime = new TvTime();
                    programme.parentChannel = channel;
                }

                return programme;

            }
        });
    }


    /**
     * Maps category id to the live channels in that category; shared by all sources and cleared on
     * every getChannelCategory call.
     */
    private HashMap<String,List<Channel>> liveCategoryMap = new HashMap<>();

    @Override
    public List<Category> getChannelCategory(final Source source, final List<Channel> channels) {
        // On the first call for a source an empty category cache is registered, so the query
        // callback below can fill it.
        SvtTvCache<String, Category> categoryCache = categoryCacheBySource.get(source.id);
        List<Category> categories = null;


        if(categoryCache != null){
            categories = categoryCache.getList();
        }else{
            /*存到源里面*/
            categoryCacheBySource.add(source.id, new SvtTvCache<String, Category>());
        }

        // The category table is not filtered by source; every row is stored under the given
        // source.
        if (categories == null || categories.size() == 0) {
            String sql = "select * from " + CATEGORY_TABLE_NAME;

            LogUtil.d("epg handler getCategoryList sql:" + sql);
            categories = (List<Category>) dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
                @Override
                public Object onResult(Cursor btag, Object result) {

                    /*对应源下的分类*/
                    SvtTvCache<String, Category> categoryCache = categoryCacheBySource.get(source.id);

                    List<Category> list = new ArrayList<Category>();
                    boolean b = btag.moveToFirst();

                    while (b) {
                        Category cat = createCategory(btag);
                        list.add(cat);
                        /*每个分类按id为key存起来 */
                        categoryCache.add(cat.id,cat);

                        b = btag.moveToNext();
                    }

                    return list;
                }
            });
        }

        // A second query over all channels finds programmes on air now; each row adds its channel
        // under the programme's cg_id.
        long sec = System.currentTimeMillis() / 1000L;
        String sql = "select * from " + PROGRAME_TABLE_NAME + " where start_time<= " + sec + " and end_time >= " + sec;
        dbUtil.query(sql, null, new SvtDBUtil.QueryHandler() {
            @Override
            public Object onResult(Cursor btag, Object object) {

                HashMap<String,Channel> map = new HashMap<String, Channel>();
                for (Channel ch : channels) {
                    map.put(ch.id, ch);
                }

                liveCategoryMap.clear();

                boolean b = btag.moveToFirst();
                while (b) {
                    String chID = btag.getString(btag.getColumnIndex("ch_id"));
                    String groupId = btag.getString(btag.getColumnIndex("cg_id"));
                    List<Channel> list = liveCategoryMap.get(groupId);
                    if(list == null){
                        list = new ArrayList<Channel>();
                        liveCategoryMap.put(groupId, list);
                    }

                    Channel ch = map.get(chID);
                    // Channels missing from the caller's list are ignored, yet a row still creates
                    // an empty group for its category.
                    if(ch != null){
                        list.add(ch);
                    }

                    b = btag.moveToNext();
                }

                return true;
            }
        });


        SvtTvCache<String,List<Channel>> categoryChannelCache=null;
        //根据分类来整理频道，对应每个频道分类下应该有的频道
        List<Category> cs = categoryCacheBySource.get(source.id).getList();
        // Each cached category gets its live channel count and list; for example two live channels
        // with cg_id 5 give category 5 a child_count of 2, and a category with none gets 0 and an
        // empty list.
        for(Category cat : cs){
            List<Channel> ls = liveCategoryMap.get(cat.id);
            if(ls == null) ls = new ArrayList<Channel>();
            if(ls != null){
                cat.child_count = ls.size();
                LogUtil.d("czczczczxczxzczxcxzc cat:"+cat.name+"@id:"+cat.id+" count:"+cat.child_count);

                categoryChannelCache=categoryChannelCacheBySource.get(source.id);

                if(categoryChannelCache==null){
                    categoryChannelCache=new SvtTvCache<>();
                    categoryChannelCacheBySource.add(source.id,categoryChannelCache);
                }

                // Replaces whatever list this category held from an earlier call.
                categoryChannelCache.add(cat.id,ls);
            }
        }

        LogUtil.d("czczczczxczxzczxcxzc ret:"+categories);

        // Returns the list from the cache or from the query, whose Category objects now carry the
        // updated child counts.
        return categories;
    }

    @Override
    public List<Channel> getChannelListByCategory(Source source, Category cat, int pageIndex, int pageCount) {
        try{
            // Any exception in the lookup or slicing is printed and turns into a null result.
            List<Channel> cs = categoryChannelCacheBySource.get(source.id).get(cat.id);
            if (cs == null) return null;

            // The page is copied into a new list, so changes by the caller do not reach the cache.
            List<Channel> list = new ArrayList<Channel>();
            // pageIndex starts at 0; with 25 channels and pageCount 10, page 2 covers items 20 to
            // 24 and page 3 is empty.
            int startIndex = pageIndex * pageCount;
            int endIndex = startIndex + pageCount;
            if (startIndex >= cs.size()) {
                return list;
            }
            if (endIndex < cs.size()) {
                list.addAll(cs.subList(startIndex, endIndex));
            } else {
                list.addAll(cs.subList(startIndex, cs.size()));
            }

            return list;
        }catch(Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public List<Channel> getChannelListByCategory(Source source, Category cat) {
        try{
            // Returns a copy of the whole list, so the caller can change it freely.
            List<Channel> cs = categoryChannelCacheBySource.get(source.id).get(cat.id);
            if (cs == null) return null;

            List<Channel> list = new ArrayList<Channel>();

            list.addAll(cs.subList(0, cs.size()));

            return list;
        }catch(Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getInfo(DB_INFO paramDB_INFO) {

        // NAME is a fixed label and VERSION the value read at init; any other field gives an empty
        // string.
        switch (paramDB_INFO){
            case NAME:
                return "EPGDB";
            case VERSION:
                return version;
        }

        return "";
    }


    public boolean isReady(){
        return dbUtil != null;
    }

    private String getDownloadFileName(String url) {
        if (url == null) {
            return null;
        }
        // Keeps the text after the last '/'; for a/b/epg.zip that is epg.zip, and a value with no
        // slash is returned whole.
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    /**
     * Results are passed around as ordinals, so reordering these constants changes the numbers
     * callers see.
     */
    public enum EPGDB_UPDATE_RESULT_CODE{
        EMPTY, INVALID_VERSION, SERVER_ERROR
    }
    @Override
    protected int onUpdateProcess(String[] params) throws Exception {
        return updateprocess();
    }

    public int updateprocess() throws Exception {
        return EPGDB_UPDATE_RESULT_CODE.SERVER_ERROR.ordinal();
    }

    private void upzip(String path) throws ZipException, IOException{
    }

    public static void main(String[] args) {
    }

    /**
     * Background task started by init with the stored next-update time as its single parameter.
     */
    private SvtTvSingleAsyncTask updateTimer = new SvtTvSingleAsyncTask("后台epg升级检测线程") {

        // Polling step of one minute, so the notice can come up to a minute after the scheduled
        // time.
        private static final int INTERVAL = 60 * 1000;
        // Fallback delay of two hours, 7,200,000 ms, used when no valid update time was stored.
        private static final long INTERVAL_FOREXCEPTION = 60 * 60 * 1000 * 2;

        @Override
        public Object[] run(Object... params) throws InterruptedException {
            // Wait until the scheduled update time, then report that an update is due.
            long nextUpdate;

            try {
                nextUpdate = Long.valueOf((String) params[0]);
            } catch (NumberFormatException e) {
                nextUpdate = System.currentTimeMillis() + INTERVAL_FOREXCEPTION;
            }

            try {
                // A time already in the past skips the wait and notifies at once.
                while(System.currentTimeMillis() <= nextUpdate){
                    Thread.sleep(INTERVAL);
                }

                // Notifies the listener once and ends; nothing in this task schedules another
                // check.
                OnlineEPGDBHandler.this.listener.hasUpdateInfo(OnlineEPGDBHandler.this,null);

            } catch (InterruptedException e1) {
                // An interrupt ends the wait without notifying the listener.
                e1.printStackTrace();
            }

            return null;
        }

        @Override
        public void done(Object... result) throws InterruptedException {

        }
    };

}
