// Stand-in for the telteren TV API's TvCommonException (device SDK, not served): the checked exception the
// tvapi calls declare.

package com.telteren.android.tvapi.common.exception;

public class TvCommonException extends Exception {
}
