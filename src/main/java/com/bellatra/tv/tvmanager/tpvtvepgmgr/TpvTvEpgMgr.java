/*
 * Reads programme guide data from the DTV stack and turns it into TpvEpgEvent objects for callers.
 * initDTV must run first: it fetches the DTV instance, time manager, channel manager, channel
 * groups and EPG, and picks the first group as the current channel list. getEpgEventList queries a
 * window from stream time now to seven days ahead, then keeps only events that are running or
 * still to come. The present, following, by-id and descriptor lookups each fetch a single event.
 * Stream time from the time manager, with the device clock as fallback, is what every method here
 * treats as now.
 */
package com.bellatra.tv.tvmanager.tpvtvepgmgr;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.channel.ChannelList;
import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.epg.EPG;
import com.hisilicon.dtv.epg.EPGEvent;
import com.hisilicon.dtv.epg.EPGEventFilter;
import com.hisilicon.dtv.epg.EnWeekDay;
import com.hisilicon.dtv.network.si.TimeManager;
import com.hisilicon.dtv.play.Player;
import com.hisilicon.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVGeneralDefs;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TpvTvEpgMgr extends TVManager {
    private DTV mDTV;
    private EPG mEPG;
    private Player mPlayer;
    private PlayerManager mPlayerManager;
    private ChannelManager mChannelManager;
    private TimeManager mTimeManager;
    /**
     * initDTV sets this to the first channel group only while it is null, so a list a caller has
     * assigned is kept; the index-based lookups read channels from it.
     */
    public ChannelList mCurrentChannelList; //当前播放频道列表

    private static TpvTvEpgMgr instance = null;
    /**
     * Refreshed from the channel manager on every initDTV call that gets past the DTV input check.
     */
    private List<ChannelList> mChannelGroupList = null;
    private Context mContext = null;

    private final static String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";
    private static final String TAG = "zhulf";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms in one day.
     */
    private final static long ONE_DAY_MILLS = 24 * 60 * 60 * 1000;
    /**
     * Number of days that getDateByOffset adds for offset 1.
     */
    private static final int WEEKDAY_OFFSET_SEVENTH = 7;

    /**
     * The first call creates the shared instance, and later calls return it whatever context they
     * pass.
     */
    public static TpvTvEpgMgr getInstance(Context context) {
        if (instance == null) {
            instance = new TpvTvEpgMgr(context);
        }
        return instance;
    }

    /**
     * The context argument is not stored, and mContext stays null.
     */
    private TpvTvEpgMgr(Context context) {
        mPlayerManager = null;
        mPlayer = null;
        mEPG = null;

        mCurrentChannelList = null;
        mContext = null;

    }

    /***
     * 功能描述: 初始化DTV, 获取频道管理、时间管理和EPG
     *
     * @return 返回类型 void
     */
    public void initDTV() {
        // Returns before touching any DTV object when the current input is not DTV, so the
        // managers keep whatever values they had before.
        if (TpvTvInputMgr.getInstance(mContext).isDTV() == false) {
            return;
        }

        mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
        mTimeManager = mDTV.getNetworkManager().getTimeManager();

        // The channel manager is fetched only once, and later calls reuse it.
        if (mChannelManager == null) {
            mChannelManager = mDTV.getChannelManager();
        }
        if (mChannelManager != null) {
            mChannelGroupList = mChannelManager.getUseGroups();
        }

        mEPG = mDTV.getEPG();

        String nowLanguage = Locale.getDefault().getLanguage(); // 获取系统的语言

        if (mCurrentChannelList == null) {
            if (mChannelGroupList != null && mChannelGroupList.size() > 0) {
                mCurrentChannelList = mChannelGroupList.get(0);
            }
        }

    }

    /***
     * 功能描述: 获取当前播放频道的节目列表
     * 
     * @param channelIndex 频道索引
     * @param numberOfItem 要获取节目的个数
     * @return 节目列表
     */
    public List<TpvEpgEvent> getEpgEventList(int channelIndex, Time dateTime, int numberOfItem) {

        // Every early exit returns this empty list, so callers never get null from this method.
        List<TpvEpgEvent> epgEventsList = new ArrayList<TpvEpgEvent>();

        if (mCurrentChannelList == null) {
            return epgEventsList;
        }

        Channel channel = mCurrentChannelList.getChannelByIndex(channelIndex);
        EPGEventFilter eFilter = new EPGEventFilter();
        eFilter.setChannel(channel);

        // dStart is computed but not used by the filter.
        Date today = getDateByOffset(0);
        Calendar cStart = Calendar.getInstance();
        Date dStart = cStart.getTime();

        // The start bound is the stream time now: the clock that getCurrentEventList filters by
        // and that the end bound counts from.
        eFilter.setStartTime(today);

          // Trace with stream time T: today is T and nextDay is T + 604,800,000 ms (seven days).
          // The one-day add just below is overwritten by setTime, so dEnd equals nextDay.
          Date nextDay = getDateByOffset(1);
           cStart.add(Calendar.DATE, 1);
           
         cStart.setTime(nextDay);

         Date dEnd = cStart.getTime();
         cStart.add(Calendar.HOUR_OF_DAY, 8);
         cStart.getTime();

         eFilter.setEndTime(dEnd);

        // Calendar.DAY_OF_WEEK gives 1 (Sunday) to 7 (Saturday). Here it is read after the
        // eight-hour shift, so it is the weekday of T + 7 days + 8 hours, and it is used directly
        // as an index into EnWeekDay.values().
        int enwd = cStart.get(Calendar.DAY_OF_WEEK);
        eFilter.setWeekday(getEnWeekDay(enwd));

        List<EPGEvent> lEvents = null;
        // Asks for at most numberOfItem events, starting at position 0 of the filtered result.
        lEvents = mEPG.getEvents(eFilter, 0, numberOfItem);
        if (lEvents == null || lEvents.isEmpty()) {
            return epgEventsList;
        }

        ArrayList<EPGEvent> lEvents2 = null;
        // The cast assumes getEvents hands back an ArrayList.
        lEvents2 = getCurrentEventList((ArrayList<EPGEvent>) lEvents);
        if (lEvents2.size() <= 0) {
            return epgEventsList;
        }

        // Only id, start, end, duration and name are copied. channelIndex echoes the caller's
        // index, and description, channelName and videoFormat keep their defaults.
        for (EPGEvent event : lEvents2) {
            TpvEpgEvent tpvEpgEvent = new TpvEpgEvent();

            tpvEpgEvent.eventId = event.getEventId();
            tpvEpgEvent.channelIndex = channelIndex;
            tpvEpgEvent.startTime = event.getStartTime();
            tpvEpgEvent.endTime = event.getEndTime();
            tpvEpgEvent.duration = event.getDuration();
            tpvEpgEvent.strEventName = event.getEventName();
            epgEventsList.add(tpvEpgEvent);
        }

        return epgEventsList;

    }

    /***
     * 功能描述: 根据偏移获取时间
     * 
     * @param dateOffset 0表示当前 1:一周后 
     * @return 返回类型 Date
     */
    public Date getDateByOffset(int dateOffset) {

        // Needs initDTV to have set mTimeManager. When stream time is not available, the device
        // clock is used instead.
        Date date = mTimeManager.getTime();
        if (date == null) {

            date = new Date();
        }

        long dateMon;
        long offset = 0;

        // Any offset other than 1 falls to the default branch and yields now, so 2 or -1 behave
        // like 0.
        switch (dateOffset) {

        case 0:
            offset = 0;
            break;

        case 1:
            offset = WEEKDAY_OFFSET_SEVENTH * ONE_DAY_MILLS;
            break;

        default:
            break;

        }

         dateMon = date.getTime();

        return new Date(dateMon + offset);

    }

    /***
     * 功能描述: 过滤当前event
     * 
     * @param eventList 节目列表
     * @return 类型 ArrayList<EPGEvent>
     */

    private ArrayList<EPGEvent> getCurrentEventList(ArrayList<EPGEvent> eventList) {
        // Drops null events and events with no start time. An event that has already started is
        // kept only if it has an end time and that end is still after now.
        int count = eventList.size();

        ArrayList<EPGEvent> eList = new ArrayList<EPGEvent>();
        Date nowDate = mTimeManager.getTime();
        if (null == nowDate) {
            nowDate = new Date();
        }
        for (int i = 0; i < count; i++) {
            EPGEvent current = eventList.get(i);
            if (null == current) {
                continue;
            }
            Date startTime = current.getStartTime();
            if (null == startTime) {
                continue;
            }
            // Example with now at 20:00: an event starting exactly at 20:00 is kept because its
            // start is not before now. An event from 19:30 to 20:30 is kept because it is running.
            // An event from 19:00 to 20:00 is dropped, because now is not before its end.
            if (false == startTime.before(nowDate)) {
                eList.add(current);
            } else {
                Date endTime = current.getEndTime();
                if (null == endTime) {
                    continue;
                }

                if (startTime.before(nowDate) && nowDate.before(endTime)) {
                    eList.add(current);
                }
            }
        }
        return eList;
    }

    /**
     * 按序号获取EnWeekDay, 序号越界时返回null
     * 
     * @param weekDayNum EnWeekDay的序号
     * @return
     */
    private EnWeekDay getEnWeekDay(int weekDayNum) {
        EnWeekDay enWeekDay = null;
        EnWeekDay[] dayList = EnWeekDay.values();
        // A negative number, or one at or past values().length, leaves the result null, and the
        // filter's setWeekday then receives null.
        if (weekDayNum >= 0 && weekDayNum < dayList.length) {
            enWeekDay = dayList[weekDayNum];
        }

        if (null != enWeekDay) {
            String dayStr = enWeekDay.toString();
            Log.i(TAG, "enWeekDay = " + dayStr);
        }

        return enWeekDay;
    }

    public final int getEpgEventOffsetTime(Time dateTime, boolean isNext) {

        return 0;
    }

    public List<TpvEpgEvent> getOneDayScheduleEvent(int channelNo, Date startTime) {

        return null;
    }

    public TpvEpgEvent getEventByEventId(int channelNo, int eventId) {
        TpvEpgEvent tpvEpgEvent = new TpvEpgEvent();

        // Calling before initDTV has set the channel list throws NullPointerException; an unknown
        // event id gives an empty event.
        Channel channel = mCurrentChannelList.getChannelByIndex(channelNo);
        EPGEvent event  = mEPG.getEventById(channel, eventId);
        if (event == null) {
            return tpvEpgEvent;
        }
        // channelIndex echoes the argument, while channelName and videoFormat are set to null
        // rather than left at their empty-string defaults.
        tpvEpgEvent.channelIndex = channelNo;
        tpvEpgEvent.channelName  = null;
        tpvEpgEvent.startTime    = event.getStartTime();
        tpvEpgEvent.endTime      = event.getEndTime();
        tpvEpgEvent.duration     = event.getDuration();
        tpvEpgEvent.strEventName = event.getEventName();
        tpvEpgEvent.description  = event.getShortDescription();
        tpvEpgEvent.videoFormat  = null;

        return tpvEpgEvent;

    }

    public TpvEpgEvent getPresentEvent(int channelNo) {
        TpvEpgEvent tpvEpgEvent = new TpvEpgEvent();

        // Looks up the channel by number through the channel manager, not by index in the current
        // list, so initDTV must have set mChannelManager.
        Channel channel = mChannelManager.getChannelByNo(channelNo);
        EPGEvent event  = mEPG.getPresentEvent(channel);
        if (event == null) {
            return tpvEpgEvent;
        }
        // channelIndex holds the event's own channel id, not the channelNo argument.
        tpvEpgEvent.channelIndex = event.getChannelId();
        tpvEpgEvent.channelName = null;
        tpvEpgEvent.startTime = event.getStartTime();
        tpvEpgEvent.endTime = event.getEndTime();
        tpvEpgEvent.duration = event.getDuration();
        tpvEpgEvent.strEventName = event.getEventName();
        tpvEpgEvent.description = event.getShortDescription();
        tpvEpgEvent.videoFormat = null;

        return tpvEpgEvent;

    }

    /**
     * Same lookup and mapping as getPresentEvent, but it asks the EPG for the event that follows
     * the present one.
     */
    public TpvEpgEvent getFollowingEvent(int channelNo) {
        TpvEpgEvent tpvEpgEvent = new TpvEpgEvent();

        Channel channel = mChannelManager.getChannelByNo(channelNo);
        EPGEvent event = mEPG.getFollowEvent(channel);
        if (event == null) {
            return tpvEpgEvent;
        }
        tpvEpgEvent.channelIndex = event.getChannelId();
        tpvEpgEvent.channelName = null;
        tpvEpgEvent.startTime = event.getStartTime();
        tpvEpgEvent.endTime = event.getEndTime();
        tpvEpgEvent.duration = event.getDuration();
        tpvEpgEvent.strEventName = event.getEventName();
        tpvEpgEvent.description = event.getShortDescription();
        tpvEpgEvent.videoFormat   = null;

        return tpvEpgEvent;

    }

    public String getDescription(boolean isExtend) {

        return "";
    }

    public String getEventDescription(int eventId) {

        return null;
    }

    public String getEventExtDescription(int eventId) {

        return null;
    }

    /**
     * Reads the channel's present event. Type ordinal 0 gives the short description and 1 gives
     * the extended detail text. Any other ordinal, a missing channel or a missing event returns an
     * empty string.
     */
    public String getEventDescriptor(short tableId, int channelNo, Date date, TVGeneralDefs.EpgDescriptionType type) {
        Channel channel = mCurrentChannelList.getChannelByIndex(channelNo);
        if (channel != null) {
            EPGEvent pePGEvent = channel.getPresentEvent();

            if (pePGEvent != null) {

            // An exception here, for example from a null extended description, is printed and the
            // method falls through to return an empty string.
            try {
                switch (type.ordinal()) {
                case 0:
                    // 简短描述
                    return pePGEvent.getShortDescription();
                case 1:
                    // 扩展描述
                    return pePGEvent.getExtendedDescription().getDetailDescription();
                default:
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }
        return "";
    }

    /**
     * Works like getEventDescriptor, but picks the event by id from the channel instead of using
     * the present event.
     */
    public String getEventDescriptorbyid(short tableId, int channelNo, int eventid, TVGeneralDefs.EpgDescriptionType type) {
        Channel channel = mCurrentChannelList.getChannelByIndex(channelNo);
        if (channel != null) {
            EPGEvent pePGEvent = channel.getEventById(eventid);
            if (pePGEvent != null) {
        try {
            switch (type.ordinal()) {
            case 0:
                // 简短描述
                return pePGEvent.getShortDescription();
            case 1:
                // 扩展描述
                return pePGEvent.getExtendedDescription().getDetailDescription();
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
        }

        return "";
    }

}
