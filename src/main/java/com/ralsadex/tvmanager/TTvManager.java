/*
 * Gives other managers their connection to the TV system service and a registry of app Handlers
 * for delivering callbacks. Two tables of 20 indexes are guarded by the class lock: an array of
 * single-handler slots (setHandler, getHandler, releaseHandler) and a list of handler lists
 * (addHandler, removeHandler, getHandlerList). A callback source such as the EPG manager reads
 * slot N and list N for its index and posts to both, with sendMessageList building one Message per
 * non-null handler. getTvService is static and is called from every manager's constructor.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ServiceManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * Tv manager for the application framework to access the Tv service.
 *
 */
public class TTvManager {
    /**
     * Looked up once; if it is null, only an error is logged and the instance is still built.
     */
    private final ITclTvService mService;

    private final Handler mMainHandler;

    private static TTvManager sInstance;

    private static final String TAG = "TTvManager";

    /**
     * Size of both tables, so valid indexes are 0 to 19.
     */
    private final int MAX_HANDLER = 20;
    /**
     * Each slot holds at most one Handler, and setting a slot replaces whatever was there before.
     */
    Handler pHandler[] = new Handler[MAX_HANDLER];
    private Context mContext;
    /**
     * An inner list is created for every index in advance, so get(idx) is non-null for 0 to 19.
     */
    private ArrayList<ArrayList<Handler>> handlerList = new ArrayList<ArrayList<Handler>>();

    private TTvManager(Context context) {
        mService = getTvService();
        mContext = context;
        mMainHandler = null;
        if (mService == null) {
            Log.e(TAG, "Unable to connect to tcl_tv service! - is it running yet?");
        }
        // Filling both tables in one loop keeps handlerList.size() equal to MAX_HANDLER, which the
        // range checks in the list methods rely on.
        for(short i = 0; i < MAX_HANDLER; i++) {
            pHandler[i] = null;

            if(handlerList != null) {
                handlerList.add(new ArrayList<Handler>());
            }
        }
    }

    public static TTvManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TTvManager.class) {
                if (sInstance == null) {

                    sInstance = new TTvManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Looks the binder up by name on each call; asInterface returns null when the service is not
     * registered.
     */
    static ITclTvService getTvService() {
        return ITclTvService.Stub.asInterface(ServiceManager.getService("tcl_tv"));
    }

    /**
     * Returns true after storing the handler, which may be null; returns false when idx is 20 or
     * higher.
     */
    public boolean setHandler(Handler handler, int idx) {
        synchronized(TTvManager.class) {
            Log.d(TAG, "setHandler:"+idx+", context:"+mContext);

            if(idx < MAX_HANDLER) {
                // Only indexes 1 to 19 log when a live handler is replaced. Example:
                // setHandler(h1, 3) followed by setHandler(h2, 3) logs the warning and leaves h2
                // in slot 3.
                if((idx > 0) && (pHandler[idx] != null))
                    Log.e(TAG, "Warning:Some Activity lose release activity!");

                pHandler[idx] = handler;
                return true;
            }
	    return false;
        }
    }

    public Handler getHandler(int idx) {
        synchronized(TTvManager.class) {
            Log.d(TAG, "getHandler context:"+mContext);

            if(idx < MAX_HANDLER) {
                return pHandler[idx];
            }

            return null;
        }
    }

    public void releaseHandler(int idx) {
        synchronized(TTvManager.class) {
            Log.d(TAG, "releaseHandler context:"+mContext);

            if(idx < MAX_HANDLER) {
                pHandler[idx] = null;
            }
        }
    }

    /**
     * Returns false for a null handler, an index outside 0 to 19, or a handler already present.
     */
    public boolean addHandler(Handler handler, int idx) {
        synchronized(TTvManager.class) {
            Log.d(TAG, "addHandler:"+idx+", handler:"+handler);

            if(handlerList == null)
                return false;

            // Handlers are compared by identity (==), so the same Handler object is stored at most
            // once per index.
            if((idx <= -1) || (idx >= handlerList.size()))
            {
                return false;
            }
            if(handlerList.get(idx) == null)
            {
                return false;
            }

            if(null != handler)
            {
                for (int i = 0; i < handlerList.get(idx).size(); i ++)
                {
                    if (handlerList.get(idx).get(i) == handler)
                    {
                        Log.d(TAG, "this handler has been registered!");
                        return false;
                    }
                }
                handlerList.get(idx).add(handler);
                return true;
            }
            return false;
        }
    }

    public boolean removeHandler(Handler h, int idx) {
        synchronized(TTvManager.class) {
            Log.d(TAG, "removeHandler:"+idx+", handler:"+h);

            if(handlerList == null)
                return false;
            if((idx <= -1) || (idx >= handlerList.size())) {
                return false;
            }
            if(handlerList.get(idx) == null)
            {
                return false;
            }
            if (null != h)
            {
                for (int i = 0; i < handlerList.get(idx).size(); i ++)
                {
                    if (h == handlerList.get(idx).get(i))
                    {
                        // Removes only the first identity match and reports true; no match gives
                        // false.
                        handlerList.get(idx).remove(i);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returns the internal list itself, so later add and remove calls change what the caller
     * holds.
     */
    public ArrayList<Handler> getHandlerList(int idx) {
        if(handlerList == null)
            return null;
        synchronized(TTvManager.class) {
            Log.d(TAG, "getHandlerList index:"+idx);
            if((idx > -1) && (idx < handlerList.size())) {
                return handlerList.get(idx);
            }
            return null;
        }
    }

    /**
     * Not synchronized. Walks the list in order and sends each non-null entry its own Message, all
     * carrying the same Bundle object. Returns false only for a null list, and true even for an
     * empty one.
     */
    public boolean sendMessageList(ArrayList<Handler> listHandler,int what, int arg1,int arg2, Object obj,Bundle b)
    {
        if (listHandler == null)
        {
            return false;
        }
        for (int i=0; i<listHandler.size(); i++ )
        {
            Handler h = (Handler)listHandler.get(i);
            if (h!=null)
            {
                // A Message can be sent only once, so a new one is taken from the pool for each
                // handler.
                Message msg = h.obtainMessage();
                msg.what = what;
                msg.arg1 = arg1;
                msg.arg2 = arg2;
                msg.obj = obj;
                if (b!= null)
                {
                    msg.setData(b);
                }
                h.sendMessage(msg);
                Log.d(TAG, "sendMessageList(what:"+what+"arraylist,i: "+ i+")");
            }
        }
        return true;
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
    }
}
