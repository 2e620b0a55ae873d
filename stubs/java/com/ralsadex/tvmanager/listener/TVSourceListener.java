// Stand-in for the ralsadex TV SDK's tvmanager.listener.TVSourceListener (device SDK, not served):
// TTvCommonManager only declares a field of this type and calls nothing on it.
package com.ralsadex.tvmanager.listener;

public interface TVSourceListener {
}
