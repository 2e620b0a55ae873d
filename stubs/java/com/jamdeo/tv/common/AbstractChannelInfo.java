// Stand-in for the Hisense jamdeo TV API's AbstractChannelInfo (device SDK, not served): the common base of
// ATV and DTV channels.

package com.jamdeo.tv.common;

public abstract class AbstractChannelInfo {
}
