/*
 * Merges channel lists and programme-guide data for one Source from a LocalEPG and the shared
 * OnlineEPG, and applies per-channel user edits kept by ChannelEditManager. Queries check
 * localCache first, then the online guide through the local-to-online channel binding, then
 * LocalEPG; results are cached per channel and time slot. When the manager was built without a
 * LocalEPG, each query goes straight to OnlineEPG or DefaultCategoryEPG. Update callbacks from the
 * LocalEPG clear the caches and notify the IEPGManager listener set by init. The async variants
 * run the same queries through EPGManagerAsyncLoader and report to IEPGAsyncLoadListener.
 */
package com.obvezo.framewrok.epg;

import android.content.Context;

import com.obvezo.framework.tool.uitl.EpgRunnable;
import com.obvezo.framework.tool.uitl.EpgThread;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtTvCache;
import com.obvezo.framework.tvsdk.tool.SvtTvSingleAsyncTask;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tool.TvTime;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.online.OnlineEPG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EPGManager implements IStandardEPG, EPG.IEPGUpdate, ICategoryEPG{
 
	/**
	 * Null unless the two-argument constructor got a non-null LocalEPG; most methods branch on
	 * this field to choose between the local path and the online-only path.
	 */
	private LocalEPG localEPG = null;
	private OnlineEPG onlineEPG = OnlineEPG.getInstance();
	/**
	 * Set only by the first init call; the update callbacks call it without a null check, so init
	 * must run before any EPG update arrives.
	 */
	private IEPGManager listener = null;
	private IEPGAsyncLoadListener asyncloadListener = null;
	
	private Source source = null;
	
	private boolean bInited = false;
	 

	public static final String[] PUSH_UPDATE_ONLINE_EPG_DB=new String[]{
			"","PUSH_UPDATE_ONLINE_EPG_DB"
	};
	public static final String[] PUSH_UPDATE_ONLINE_NAME_DB=new String[]{
			"","PUSH_UPDATE_ONLINE_NAME_DB"
	};
	public static final String[] PUSH_UPDATE_ONLINE_ALL_DB=new String[]{
			"","PUSH_UPDATE_ONLINE_ALL_DB"
	};
	
	/**
	 * Online-only mode: localEPG, localCache and both binding maps stay null, so the query methods
	 * take their localEPG == null branches.
	 */
	public EPGManager(Source source) {
		this.source = source;
		createBindChannelListTask();
	}
	/**
	 * The caches and binding maps are created only together with a non-null LocalEPG, so they
	 * exist exactly when the local path is used.
	 */
	public EPGManager(Source source2, LocalEPG localEPG){
		source = source2;
		if (localEPG != null){
			this.localEPG = localEPG;
			localCache = new EPGCache();
			local2onlineMap = new SvtTvCache<String, Channel>();
			online2localMap = new SvtTvCache<String, Channel>();
		}
		
		createBindChannelListTask();
	}
	
	//cache for local
	//local info
	private EPGCache localCache = null;
	/**
	 * Maps a local channel id to the online Channel it is bound to; filled by addBindChannel and
	 * cleared whenever the local guide updates.
	 */
	private SvtTvCache<String, Channel> local2onlineMap = null;
	/**
	 * Maps an online channel id back to a local Channel when filtering online category results;
	 * null in the online-only mode, where online channels pass through unchanged.
	 */
	private SvtTvCache<String, Channel> online2localMap = null;
	
	/**
	 * When false, user edits are ignored and every returned channel gets mapindex = index; when
	 * true, ChannelEditManager's table is merged in.
	 */
	private boolean channelEditFlag = false;
	public void setChannelEditFlag(boolean flag){
		channelEditFlag = flag;
	}
	
	private SvtTvSingleAsyncTask bindChannelListTask = null;
	/**
	 * Synchronized with a null check so each manager builds the task once; getChannelList starts
	 * it with the newly built channel list as args0[0].
	 */
	private synchronized void createBindChannelListTask(){
		
		if(bindChannelListTask == null){
			
			bindChannelListTask = new SvtTvSingleAsyncTask(source.displayName +" "+ "BindChannelListTask") {
				
				@Override
				public Object[] run(Object... args0) {
					
					
					try{

						LocalEPG localEPG_ = getLocalEPG();
						
						if(localEPG_ != null && localEPG_.enableBindChannel()){
							
								@SuppressWarnings("unchecked")
								List<Channel> localList = (List<Channel>) args0[0];
								if(localList != null)
									localList.size();
						}
					}catch(Exception e){
						e.printStackTrace();
					}
								
					return null;
				}
				@Override
				public void done(Object... args0) {
				}
			};
		}
		
	}
	
	
	/**
	 * Runs at most once per manager: later calls neither replace the listener nor reinitialise the
	 * LocalEPG, which gets this manager as its update callback.
	 */
	public synchronized void init(Context context, IEPGManager listener){
		if(!bInited){
			bInited = true;
			this.listener = listener;
			if(localEPG != null)				
				localEPG.init(context, this);			
		}
	}

	public void setAsyncLoadListener(IEPGAsyncLoadListener listener){
		this.asyncloadListener = listener;
	}
	
	public Source getSource(){
		return source;
	}
	
	
	/**
	 * load new data
	 * @param param
	 */
	public void update(String[] param){
		// The LocalEPG is updated before the caches are dropped, so the next query reads the new
		// data rather than stale cached lists or bindings.
		if(localEPG != null){
			localEPG.update(param);
			
			localCache.clear();
			local2onlineMap.clear();
			LogUtil.i("clear localCache");
		}
	}
	
	/**
	 * Called by the LocalEPG after new data arrives; clears the same caches as update and then
	 * asks the listener to refresh.
	 */
	@Override
	public void onEPGUpdate(EPG epg, String[] param){
		if(localEPG != null){
			localCache.clear();
			local2onlineMap.clear();
			LogUtil.i("clear localCache");
		}
		
		//refresh EPG Data
		listener.onEPGManagerUpdate(this);
	}
	
	/**
	 * Drops only the cached programmes of the given channel, so other channels keep their cached
	 * data; a failure there is logged and the listener is still notified.
	 */
	@Override
	public void onEPGUpdate_EpgEvent(EPG epg, Channel ch){
				
		if(localEPG != null && localCache != null){
			try{
				localCache.removeEPGEvent(ch);				
			}catch(Exception e){
				LogUtil.d("onEPGUpdate_EpgEvent exception");
				e.printStackTrace();
							
			}
		}
		
		listener.onEPGManagerUpdate(this);	
	}

	@Override
	public void onEPGUpdate_EpgEventFromNow(EPG epg, Channel ch){
		
	}
	
	//channel binding
	public void addBindChannel(String id, Channel channel){
		// Binding a local id to an online channel makes the later guide queries for that id try
		// OnlineEPG before LocalEPG.
		local2onlineMap.add(id, channel);		
	}
	
	public Channel getBindChannel(String id){

		// Returns null when the id has no binding; otherwise the online channel gets the user-edit
		// fields or default mapindex of changeToUserChannel.
		return changeToUserChannel(local2onlineMap.get(id));
	}

	
	public Channel getChannel(String channelId){
		return changeToUserChannel(onlineEPG.getChannel(channelId));
	}

		
	/**
	 * Builds the visible channel list in stages: load (cached or from LocalEPG), drop invalid
	 * channels, then apply user edits if enabled. Returned channels are the same objects held in
	 * localCache, so the edit fields written here also change the cached copies.
	 */
	@Override
	public synchronized List<Channel> getChannelList(){
		List<Channel> channelList = null;
		List<Channel> resultChannelList = new ArrayList<Channel>();
		try{
			
			if(localEPG == null){
				LogUtil.d("no epg display");
				channelList = new ArrayList<Channel>();
			}else{
				// An empty cached list counts as a miss, so the list is rebuilt from LocalEPG on
				// each call until it yields at least one channel.
				channelList = localCache.getChannelList();	

				if(channelList.size() == 0){
					
					Channel ch = null;
					channelList = new ArrayList<Channel>();								
					for(Channel _ch: localEPG.getChannelList()){

						ch = _ch;							
						channelList.add(ch);
					}	
					
					//save to local cache
					localCache.setChannelList(channelList);

					// The binding task gets the list only when it was freshly loaded, not on cache
					// hits.
					bindChannelListTask.start(channelList);
					
				}
			}
		}catch(Exception e){			
			e.printStackTrace();
			channelList = new ArrayList<Channel>();
		}
		
		
		// Channels flagged invalid are filtered out here, after caching, so they remain in
		// localCache but never reach callers.
		for(Channel ch: channelList){
			if(!ch.invalid)
				resultChannelList.add(ch);
		}
		
		if (resultChannelList.size() == 0) {
			LogUtil.d("getChannelList ret null");
			return resultChannelList;
		}
		
		if (!channelEditFlag) {
			LogUtil.d("getChannelList not allow channelEdit");
			getDefaultMapIndexList(resultChannelList);
			return resultChannelList;
		}

		HashMap<String, Channel> channelEditHashMap = ChannelEditManager
				.getInstance().getDBTableList(source);

		// No saved edits for this source yet: the current list with mapindex = index becomes the
		// edit table in the cache at once, and the database write is queued on the EPG thread.
		if (channelEditHashMap == null || channelEditHashMap.size() == 0) {
			LogUtil.d("getChannelList begin createChannelEditTabt");
			getDefaultMapIndexList(resultChannelList);
			ChannelEditManager.getInstance().createChannelEditTabCache(
					resultChannelList, source);
			saveChannelList(new SAVE_CHANNELLIST_PARAM(resultChannelList, source));
			return resultChannelList;
		}

		Channel channelTmp = null;
		Channel channelEditTmp = null;
		List<Channel> retByChannelEditDb = new ArrayList<Channel>();
		boolean isNewChannelFinded = false;

		// Each channel found in the edit table takes its saved mapindex and flags; channels marked
		// deleted are left out of the result. A channel absent from the table marks the list as
		// changed.
		for (Iterator iterator = resultChannelList.iterator(); iterator
				.hasNext();) {
			channelTmp = (Channel) iterator.next();

			channelEditTmp = channelEditHashMap.get(channelTmp.id);
			if (null != channelEditTmp) {
				LogUtil.d("get equals channelEdit:" + channelEditTmp.toString());
				channelTmp.mapindex = channelEditTmp.mapindex;
				channelTmp.isDeleted = channelEditTmp.isDeleted;
				channelTmp.bSkip = channelEditTmp.bSkip;
				channelTmp.bLock = channelEditTmp.bLock;	
				channelTmp.bFav = channelEditTmp.bFav;
				channelTmp.bRadio = channelEditTmp.bRadio;
				channelTmp.bPowerOn = channelEditTmp.bPowerOn;
				channelTmp.bUnlocked = channelEditTmp.bUnlocked;
				// For ATV and DTMB sources the platform plugin is told about the copied flags of
				// each matched channel; other sources skip this step.
				switch (source.getSourceNameEnum()) {
				case ATV:
					TvPlatformPlugin.tcTvAtv
							.updateAtvChlistFlag(TvPlatformPluginUtils
									.getChannelPlugin(channelTmp));					
					break;

				case DTMB:
					TvPlatformPlugin.tcTvDTMB
							.updateDtmbChlistFlag(TvPlatformPluginUtils
									.getChannelPlugin(channelTmp));						
					break;
				default:
					break;
				}
				if (channelEditTmp.isDeleted == false) {
					retByChannelEditDb.add(channelTmp);
				}
			} else {
				// A channel with no saved edit keeps its own index as mapindex and is always
				// shown.
				LogUtil.e("isNewChannelFinded");
				channelTmp.mapindex = channelTmp.index;
				channelTmp.isDeleted = false;
				retByChannelEditDb.add(channelTmp);
				isNewChannelFinded = true;
			}

		}

		// If any channel is new, all saved edits for the source are discarded: every channel,
		// including ones previously deleted, gets mapindex = index and isDeleted = false, and the
		// table is rebuilt and saved from this list. For example, with saved edits for channels A
		// and B and a scan that adds C, all three come back in default order.
		if (isNewChannelFinded == true && null!=source) {
			ChannelEditManager.getInstance().cleanChannelEditValues(source);
			getDefualtMapIndexAndIsDeletedList(resultChannelList);
			ChannelEditManager.getInstance().createChannelEditTabCache(
					resultChannelList, source);
			saveChannelList(new SAVE_CHANNELLIST_PARAM(resultChannelList, source));
			LogUtil.d("~~~~~~~return new retByChannelEditDb----------------");
			return ChannelEditManager.getInstance().sortByMapindexAndType(
					resultChannelList);
		} else {
			// No new channels: only the non-deleted matches, sorted by ChannelEditManager by
			// mapindex and type.
			LogUtil.d("~~~~~~~return normal retByChannelEditDb----------------");
			return ChannelEditManager.getInstance().sortByMapindexAndType(
					retByChannelEditDb);
		}
	}


	
	public interface IEPGAsyncLoadListener{
		public void onGetEPGEvent(EPGManager manager, Channel ch, TvTime timeInfo, List<Programme> list);
		public void onGetEPGEventFromNow(EPGManager manager, Channel ch, List<Programme> list);
		public void onGetTimeEvent(EPGManager manager, Channel ch, List<TvTime> list);
		public void onGetChannelList(EPGManager manager, List<Channel> list);
	}
		
	public synchronized void getChannelListAsync(){
			
		// Uses an empty key, so this request shares the loader key "" with any other caller using
		// that key; the result goes to asyncloadListener only if one is set when the load
		// finishes.
		EPGManagerAsyncLoader.getInstance().startAsyncLoader("", new EPGManagerAsyncLoader.IAsyncLoader() {
			
			@Override
			public void onAsyncLoading() throws Exception {		
				
				List<Channel> list = getChannelList();					
				if(asyncloadListener != null)
					asyncloadListener.onGetChannelList(EPGManager.this, list);

			}
		});
	}
	
		
	/**
	 * Online-only mode asks OnlineEPG directly and caches nothing; with a LocalEPG, results go
	 * through localCache.
	 */
	@Override
	public List<TvTime> getTimeEvent(Channel ch){
		
		LogUtil.d("get local channel_id:"+ch.id);
	
		try{

			if(localEPG == null){
				return onlineEPG.getTimeEvent(ch);				
			}else{
				
				// A null or empty cached list is treated as a miss, so channels with no time data
				// are queried again on each call.
				List<TvTime> list = localCache.getTimeEvent(ch);
				if(list == null || list.size() == 0){ 

					LogUtil.d("getTimeEvent getTimeEvent get local channel_id:"+ch.id);
										
					//From online
					Channel ch_ = local2onlineMap.get(ch.id);
					// Only a bound channel is asked online; an unbound one goes to LocalEPG.
					if(ch_ != null)
						list = onlineEPG.getTimeEvent(ch_);							
					
					if(list == null || list.size() == 0){ 
						LogUtil.d("getTimeEvent no online data so use localepg!! channel:"+ch);
						if(ch != null)
							list = localEPG.getTimeEvent(ch);
					}else{
						// Online days are copied into a new list before being passed to
						// LocalEPG.getModifiedTimeEvent, and its result replaces the online list.
						if(localEPG != null){
							List<TvTime> inputList = new ArrayList<TvTime>();
							for(TvTime time: list){

								LogUtil.d("getModifiedTimeEvent input :"+time.getDay());
								inputList.add(time);
							}
							list = localEPG.getModifiedTimeEvent(inputList, ch);
							for(TvTime time: list){

								LogUtil.d("getModifiedTimeEvent result :"+time.getDay());							
							}
						}
					}
						
					// An empty list is cached rather than null, so callers always get a non-null
					// list.
					if(list == null || list.size() == 0)
						list = new ArrayList<TvTime>();
					
					//save to local cache
					localCache.addTimeEvent(ch, list);
					
				}
				
				return list;
			
			}
			
		}catch(Exception e){
			e.printStackTrace();
			return new ArrayList<TvTime>();	
		}
				
	}

	/**
	 * Keyed by channel id, the same key as getEPGEventFromNowAsync, so a stop for this channel
	 * stops whichever of the two is pending under that key.
	 */
	public synchronized void getTimeEventAsync(final Channel channel){
				
		EPGManagerAsyncLoader.getInstance().startAsyncLoader(channel.id, new EPGManagerAsyncLoader.IAsyncLoader() {
			
			@Override
			public void onAsyncLoading() throws Exception {		
						
				List<TvTime> list = getTimeEvent(channel);

				if(asyncloadListener != null)
					asyncloadListener.onGetTimeEvent(EPGManager.this, channel, list);
				
			}
		}, 1500);//1500
	}
	
	public synchronized void stopGetTimeEventAsync(final Channel channel){
		
		EPGManagerAsyncLoader.getInstance().stopAsyncLoader(channel.id);
	}
	
	/**
	 * Same lookup order as getTimeEvent, but online programmes are returned as they are, without a
	 * LocalEPG adjustment step.
	 */
	@Override
	public List<Programme> getEPGEvent(Channel ch, final TvTime timeInfo){
		try{
			
			if(localEPG == null){
								
				return onlineEPG.getEPGEvent(ch, timeInfo);				
			}else{
				
				List<Programme> list = localCache.getEPGEvent(ch, timeInfo);	
				if(list == null || list.size() == 0){ 
					
					//From online
					Channel ch_ = local2onlineMap.get(ch.id);
					if(ch_ != null)
						list = onlineEPG.getEPGEvent(ch_, timeInfo);							

					if(list == null || list.size() == 0){ 
						LogUtil.d("getEPGEvent no online data so use localepg!! channel:"+ch);
						if(ch != null)
							list = localEPG.getEPGEvent(ch, timeInfo);
					}
					
					// A null result becomes an empty list before caching; exceptions anywhere in
					// the lookup also produce an empty list.
					if(list == null)
						list = new ArrayList<Programme>();

					//save to local cache
					localCache.addEPGEvent(ch, timeInfo, list);
					
				}
				
				return list;
			}
			
		}catch(Exception e){
			e.printStackTrace();
			return new ArrayList<Programme>();	
		}
	}
	
		
	/**
	 * Returns page number index of size count from the full slot list. Example: index 2 and count
	 * 5 give start 10 and end 15; with 12 programmes the page holds items 10 and 11, and with 10
	 * or fewer it is empty.
	 */
	public List<Programme> getEPGEvent(Channel ch, final TvTime timeInfo, int index, int count){
		
		List<Programme> retList = new ArrayList<Programme>();
		List<Programme> tmpList = getEPGEvent(ch, timeInfo);
		
		int start = index * count;
		int end = start + count;
		LogUtil.d("getEPGEvent  channel:"+ch.getDisplayName()+
				"start:"+start+ "  end:"+end+ "  list.size:"+tmpList.size());
		if(start >= tmpList.size())
			return retList;

		if(end < tmpList.size())
			retList.addAll(tmpList.subList(start, end));
		else
			retList.addAll(tmpList.subList(start, tmpList.size()));
		
		return retList;

	}
	
	/**
	 * Requires the LocalEPG constructor, since localCache exists only in that mode.
	 */
	public void clearChannelEpg(){
		LogUtil.d("clearChannelEpg");
		localCache.clearChannelEpg();
	}
	
	public synchronized void getEPGEventAsync(final Channel channel, final TvTime timeInfo){
						
		// The key joins the channel id and the time slot id, so loads for different slots of one
		// channel are tracked separately.
		EPGManagerAsyncLoader.getInstance().startAsyncLoader(channel.id+timeInfo.id, new EPGManagerAsyncLoader.IAsyncLoader() {
			
			@Override
			public void onAsyncLoading() throws Exception {		
						
				List<Programme> list = getEPGEvent(channel, timeInfo);

				if(asyncloadListener != null)
					asyncloadListener.onGetEPGEvent(EPGManager.this, channel, timeInfo, list);
				
			}
		}, 1500);//1500
	}
	
	public synchronized void stopGetEPGEventAsync(final Channel channel, final TvTime timeInfo){
		
		EPGManagerAsyncLoader.getInstance().stopAsyncLoader(channel.id+timeInfo.id);
	}

	/**
	 * Not cached: each call asks OnlineEPG for a bound channel and falls back to LocalEPG when
	 * that result is null or empty.
	 */
	@Override
	public List<Programme> getEPGEventFromNow(Channel ch){

		try{
			
			if(localEPG == null){
								
				return onlineEPG.getEPGEventFromNow(ch);				
			}else{
				List<Programme> list = null;
				//From online
				Channel ch_ = local2onlineMap.get(ch.id);
				if(ch_ != null)
					list = onlineEPG.getEPGEventFromNow(ch_);							

				if(list == null || list.size() == 0){ 
					if(ch != null)
						list = localEPG.getEPGEventFromNow(ch);
				}
				
				if(list == null)
					list = new ArrayList<Programme>();
				
				return list;
			}
			
		}catch(Exception e){
			e.printStackTrace();
			return new ArrayList<Programme>();	
		}
	}
	
	public synchronized void getEPGEventFromNowAsync(final Channel channel){
		
		EPGManagerAsyncLoader.getInstance().startAsyncLoader(channel.id, new EPGManagerAsyncLoader.IAsyncLoader() {
			
			@Override
			public void onAsyncLoading() throws Exception {		
					
				List<Programme> list = getEPGEventFromNow(channel);

				if(asyncloadListener != null)
					asyncloadListener.onGetEPGEventFromNow(EPGManager.this, channel, list);
				
			}
		}, 1500);//1500
	}
	
	public synchronized void stopGetEPGEventFromNowAsync(final Channel channel){
		
		EPGManagerAsyncLoader.getInstance().stopAsyncLoader(channel.id);
	}
	
	/**
	 * With a LocalEPG the manager always reports ready; otherwise readiness is that of OnlineEPG.
	 */
	public boolean isReady(){
		
		if(localEPG == null){
			return onlineEPG.isReady();
		}else {
			return true;
		}
	}
	
	public LocalEPG getLocalEPG(){
		
		return localEPG;
	}
	
	/**
	 * A bound channel is answered only by OnlineEPG, even if it returns null, while an unbound
	 * channel is answered by LocalEPG; there is no fallback between them here. Errors return null.
	 */
	@Override
	public Programme getLiveEPG(Channel ch){
		
		try{

			if(localEPG == null){
				return onlineEPG.getLiveEPG(ch);				
			}else{
				
				Programme live = null;
				//From online
				Channel ch_ = local2onlineMap.get(ch.id);
				if(ch_ != null)
					live = onlineEPG.getLiveEPG(ch_);									
				else
					live = localEPG.getLiveEPG(ch);
				
				return live;
				
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Only categories with at least one child are kept; if an exception occurs, the categories
	 * collected before it are still returned.
	 */
	@Override
	public List<Category> getChannelCategory(Source source, List<Channel> channelList){
		
		
		List<Category> list = new ArrayList<Category>();
		
		try{
			
			if(localEPG != null){

				List<Category> retList = localEPG.getCategoryEPG().getChannelCategory(source, channelList);
				for (Category cat : retList) {
					LogUtil.d("langlang " + cat.id + " "
							+ cat.child_count);
					if(cat.child_count > 0){
						list.add(cat);
					}
				}
			}else{
				List<Category> retList = DefaultCategoryEPG.getInstance().getChannelCategory(source, channelList);
				for (Category category : retList) {
					if(category.child_count > 0){
						list.add(category);
					}
				}
			}
			
			if(source.equals(Source.ATV())){			
			}
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}

	
	/**
	 * The paged lookup uses local categories first (or DefaultCategoryEPG in online-only mode),
	 * then falls back online as described below.
	 */
	@Override
	public List<Channel> getChannelListByCategory(Source source, Category category, int index, int count){
		
		List<Channel> list = null;
		if(localEPG != null){
			//local first
			list = localEPG.getCategoryEPG().getChannelListByCategory(source, category, index, count);
		
		}else{
			list = DefaultCategoryEPG.getInstance().getChannelListByCategory(source, category, index, count);
		}
		
		// The online fallback runs only when the first lookup returned null, and with a LocalEPG
		// only if that LocalEPG enables category binding.
		if(list == null && (localEPG == null || (localEPG != null && localEPG.enableBindChannelCategory()))){
			//from online
			list = onlineEPG.getCategoryEPG().getChannelListByCategory(source, category, index, count);
			if(list != null){
				List<Channel> result = new ArrayList<Channel>();
				//update channel List
				Channel localCh = null;
				for(Channel ch:list){	
					// With a LocalEPG, each online channel is swapped for its mapped local
					// channel, and channels with no mapping are dropped; in online-only mode the
					// online channels are kept.
					localCh = online2localMap != null ? online2localMap.get(ch.id) : ch;
					if(localCh != null)
						result.add(localCh);
				}
				list = result;
			}
			
		}
		
		if(list == null)
			list = new ArrayList<Channel>();
		
		return changeToUserChannelList(list);
	}

	/**
	 * Same as the paged version without index and count, including the online fallback and
	 * mapping.
	 */
	@Override
	public List<Channel> getChannelListByCategory(Source source, Category category){
		
		List<Channel> list = null;

		LogUtil.d(">>>>>>getChanelListByCategory, localEPG:"+localEPG);
		if(localEPG != null){
			//local first
			list = localEPG.getCategoryEPG().getChannelListByCategory(source, category);
		
		}else{
			list = DefaultCategoryEPG.getInstance().getChannelListByCategory(source, category);
		}
		LogUtil.d(">>>>>>getChanelListByCategory, ret:"+list);
		if(list == null && (localEPG == null || (localEPG != null && localEPG.enableBindChannelCategory()))){
			//from online
			list = onlineEPG.getCategoryEPG().getChannelListByCategory(source, category);
			if(list != null){
				List<Channel> result = new ArrayList<Channel>();
				//update channel List
				Channel localCh = null;
				for(Channel ch:list){	
					localCh = online2localMap != null ? online2localMap.get(ch.id) : ch;
					if(localCh != null)
						result.add(localCh);
				}
				list = result;
			}
			
		}
		
		if(list == null)
			list = new ArrayList<Channel>();
		
		return changeToUserChannelList(list);
	}
	
	
	@Override
	public String toString(){
		return "EPGManager@"+source.getDisplayName();
	}
	

	public interface IEPGManager{
		public void onEPGManagerUpdate(EPGManager manager);
		public void onEPGUpdate_EpgEvent(EPGManager manager, Channel ch);
		public void onEPGUpdate_EpgEventFromNow(EPGManager manager, Channel ch);
	}
	
	
	/**
	 * Mutates and returns the given channel rather than a copy; null in, null out.
	 */
	public Channel changeToUserChannel(Channel channel){
		if(channel == null)
			return null;
				
		if (!channelEditFlag) {
			channel.mapindex = channel.index;
			return channel;
		}

		HashMap<String, Channel> channelEditHashMap = ChannelEditManager
				.getInstance().getDBTableList(source);

		// An empty edit table triggers a full getChannelList pass, which may create and save the
		// table, and the table is read again afterwards.
		if (channelEditHashMap == null || channelEditHashMap.size() == 0) {
			getChannelList();
			channelEditHashMap = ChannelEditManager
					.getInstance().getDBTableList(source);
		}

		if (channelEditHashMap != null && channelEditHashMap.size() > 0) {
			Channel channelEditTmp = null;

			channelEditTmp = channelEditHashMap.get(channel.id);
			if (channelEditTmp != null) {
				channel.mapindex = channelEditTmp.mapindex;
				channel.isDeleted = channelEditTmp.isDeleted;
				channel.bSkip = channelEditTmp.bSkip;
				channel.bLock = channelEditTmp.bLock;
				channel.bFav = channelEditTmp.bFav;
				channel.bRadio = channelEditTmp.bRadio;
				channel.bPowerOn = channelEditTmp.bPowerOn;
				channel.bUnlocked = channelEditTmp.bUnlocked;
				channel.type = channelEditTmp.type;
				LogUtil.d("changeTounderChannel,find  channel in  channelEditList");
			} else {
				LogUtil.e("changeTounderChannel,not find channel:" + channel.id + " mapindex:" + channel.mapindex);
				channel.mapindex = channel.index;				
			}

		}else{
			channel.mapindex = channel.index;
		}
		
		return channel;
	}
	
	/**
	 * When edits apply, only channels found in the edit table and not deleted are returned, sorted
	 * by mapindex and type; channels missing from the table get mapindex = index but are not
	 * included.
	 */
	private List<Channel> changeToUserChannelList(List<Channel> channelList){
		if(channelList == null || channelList.size() == 0)
			return new ArrayList<Channel>();
						
		if (!channelEditFlag) {
			getDefaultMapIndexList( channelList);
			return channelList;
		}

		HashMap<String, Channel> channelEditHashMap = ChannelEditManager
				.getInstance().getDBTableList(source);

		if (channelEditHashMap == null || channelEditHashMap.size() == 0) {
			getDefaultMapIndexList( channelList);
			return channelList;
		}

		Channel channelEditTmp = null;
		List<Channel> resultByChannelEditDb = new ArrayList<Channel>();

		for (Channel channel:channelList) {

			channelEditTmp = channelEditHashMap.get(channel.id);
			if (null != channelEditTmp) {
				channel.mapindex = channelEditTmp.mapindex;
				channel.isDeleted = channelEditTmp.isDeleted;
				channel.bSkip = channelEditTmp.bSkip;
				channel.bLock = channelEditTmp.bLock;	
				channel.bFav = channelEditTmp.bFav;
				channel.bRadio = channelEditTmp.bRadio;
				channel.bPowerOn = channelEditTmp.bPowerOn;
				channel.bUnlocked = channelEditTmp.bUnlocked;
				channel.type = channelEditTmp.type;
				if (channelEditTmp.isDeleted == false) {
					resultByChannelEditDb.add(channel);
				}
			}else{
				LogUtil.e("changeToUserChannelList channelEditTmp null");
				channel.mapindex = channel.index;				
			}
			

		}
		
		return ChannelEditManager.getInstance().sortByMapindexAndType(
				resultByChannelEditDb);
		
	}
	
	/**
	 * Gives each channel its scan index as display position, in place.
	 */
	private void getDefaultMapIndexList(List<Channel> list) { 
		LogUtil.d("~~~~~~~~~~~~~~~getDefaultMapIndexList~~~~~~~~~~~~~~~");

		if (null != list && list.size() > 0) {

			for (Channel channal_ : list) {
				channal_.mapindex = channal_.index;
			}
		}
		return;
	}
	
	/**
	 * Like getDefaultMapIndexList but also clears isDeleted, undoing any saved deletion for these
	 * channel objects.
	 */
	private void getDefualtMapIndexAndIsDeletedList(List<Channel> list) { 
		
		LogUtil.d("~~~~~~~~~~~~~~~getDefualtMapIndexAndIsDeletedList~~~~~~~~~~~~~~~");

		if (null != list && list.size() > 0) {

			for (Channel channal_ : list) {
				channal_.mapindex = channal_.index;
				channal_.isDeleted = false;
			}
		}
		return;
	}
	

	/**
	 * Carries the list and source to the EPG-thread runnable that writes the edit table to the
	 * database.
	 */
	private class SAVE_CHANNELLIST_PARAM {
		public List<Channel> saveChannelList;
		public Source sourceIn;
		public SAVE_CHANNELLIST_PARAM(List<Channel> saveChannelList, Source sourceIn) {
			this.saveChannelList = saveChannelList;
			this.sourceIn = sourceIn;
		}

	}
	
	/**
	 * Runs on EpgThread and writes the edit table to the database from the carried list and
	 * source.
	 */
	private class saveChannelListRunnable extends EpgRunnable {

		public saveChannelListRunnable(SAVE_CHANNELLIST_PARAM obj) {
			this.obj = obj;
		}

		@Override
		public void run() {
			SAVE_CHANNELLIST_PARAM paramObj = (SAVE_CHANNELLIST_PARAM) obj;
			ChannelEditManager.getInstance().createChannelEditTabDb(paramObj.saveChannelList, paramObj.sourceIn);

		}

	}
	
	/**
	 * Skips empty lists and a null source, so an empty table is never written.
	 */
	private void saveChannelList(SAVE_CHANNELLIST_PARAM param) {
		if (param == null)
			return;
		if (param.saveChannelList == null || param.saveChannelList.size() == 0
				|| param.sourceIn == null)
			return;
		int nEpgThreadI = 0;
		// Polls up to three times, 100 ms apart, for the EPG thread to start, then continues
		// either way; only a missing handler stops the save.
		while (false == EpgThread.getInstance().isEpgThreadIng) {
			LogUtil.e("saveChannelList EpgThread.getInstance() not isEpgThread.getInstance()Ing");
			try {
				Thread.sleep(100);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			nEpgThreadI++;
			if (nEpgThreadI >= 3) {
				break;
			}
		}
		if (null == EpgThread.getInstance().tHandler) {
			LogUtil.e("saveChannelList EpgThread.getInstance() not isEpgThread.getInstance()Ing");
			return;
		}
		// Any queued save with message code 5 is removed before the new one is posted, so only the
		// latest list is written when several saves come quickly.
		if (EpgThread.getInstance().tHandler.hasMessages(5)) {
			EpgThread.getInstance().tHandler.removeMessages(5);
		}
		EpgThread.getInstance().runOnThread(new saveChannelListRunnable(param),
				5);
	}

}
