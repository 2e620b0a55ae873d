// Stand-in for the obvezo TV middleware SDK's OnlineDBHandler (package spelled "framewrok" as the
// tree has it; not in the tree): base of a handler for a downloaded EPG database. init keeps the
// listener that is told when an update is due.
package com.obvezo.framewrok.epg.online;

import android.content.Context;

public abstract class OnlineDBHandler {
	public enum DB_INFO {
		NAME, VERSION
	}

	public interface IOnlineDBHandler {
		void hasUpdateInfo(OnlineDBHandler handler, String[] params);
	}

	protected IOnlineDBHandler listener = null;

	public boolean init(Context context, IOnlineDBHandler listener) {
		this.listener = listener;
		return true;
	}

	public abstract String getInfo(DB_INFO info);

	protected abstract int onUpdateProcess(String[] params) throws Exception;
}
