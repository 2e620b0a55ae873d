// Stand-in for the telteren TV API's DtvEventScan (device SDK, not served): a DTV scan progress event (only
// passed on by its callers).

package com.telteren.android.tvapi.dtv.vo;

public class DtvEventScan {
}
