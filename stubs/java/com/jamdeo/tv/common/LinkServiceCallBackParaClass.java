// Stand-in for the Hisense jamdeo TV API's LinkServiceCallBackParaClass (device SDK, not served): the payload
// of an IDtvListener.notifyLinkService event (only passed on).

package com.jamdeo.tv.common;

public class LinkServiceCallBackParaClass {
}
