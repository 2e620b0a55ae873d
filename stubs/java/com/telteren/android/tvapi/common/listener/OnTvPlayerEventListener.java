// Stand-in for the telteren TV API's OnTvPlayerEventListener (device SDK, not served): the TV player's event
// callbacks (TvChannelManager.registerOnTvPlayerEventListener); its callers name no callback.

package com.telteren.android.tvapi.common.listener;

public interface OnTvPlayerEventListener {
}
