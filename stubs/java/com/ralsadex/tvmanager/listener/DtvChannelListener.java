// Stand-in for the ralsadex TV SDK's tvmanager.listener.DtvChannelListener (device SDK, not served):
// TTvChannelManager only declares a field of this type and calls nothing on it.
package com.ralsadex.tvmanager.listener;

public interface DtvChannelListener {
}
