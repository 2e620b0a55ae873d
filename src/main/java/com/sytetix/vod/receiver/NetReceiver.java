/*
 * Keeps process-wide connectivity state. On each connectivity broadcast it sets the static
 * isConnected flag, then tells every registered observer the previous and the current network
 * type. getInstance lazily creates the single receiver, which alone holds the observer list and
 * curNetType. Registrations and broadcasts must therefore go through that same instance to reach
 * each other.
 */
package com.sytetix.vod.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sytetix.vod.log.L;

import java.util.LinkedList;

public class NetReceiver extends BroadcastReceiver {
    private static final String TAG = "NetReceiver";
    /**
     * Holds the last type passed to observers, where -1 means no active network. Because it starts
     * at -1, the first broadcast reports -1 as the old type.
     */
    public int curNetType = -1;
    public interface NetObserver {
        void onNetChange(int oldType , int newType);
    }
    private LinkedList<NetObserver> observers = new LinkedList<NetObserver>();
    public static boolean isConnected;
    public static NetReceiver instance;
    private NetReceiver() {
        super();
    }
    public static NetReceiver getInstance(){
        if (instance == null) {
          instance = new NetReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.d(TAG, "receiver action: " + action);
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // The device counts as connected only when an active network is both available and
            // connected.
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                L.d(TAG, "有网");
                Log.i("netdebug","have net");
                isConnected = true;
            } else {
                L.d(TAG, "没有网");
                isConnected = false;
            }
            notifyObserver(context);
        }
    }

    private void notifyObserver(Context context){
        synchronized (observers) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // newType comes from any non-null active network, connected or not, so it can disagree
            // with isConnected. Observers are called even when old and new type are equal, for
            // example -1 to -1.
            int newType = -1;
            if (netInfo != null){
                newType = netInfo.getType();
            }
            L.d(TAG, "onReceive oldType=" + curNetType + " newType=" + newType);
            for (NetObserver observer : observers) {
                observer.onNetChange(curNetType, newType);
            }
            // This is updated after the loop so every observer in one round sees the same old
            // type.
            curNetType = newType;
        }
    }

    public void registerObserver(NetObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            // The list accepts duplicates, so an observer added twice is called twice per change,
            // and each unregister removes one copy.
            observers.add(observer);
        }
    }

    public void unregisterObserver(NetObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            observers.remove(observer);
        }
    }
}
