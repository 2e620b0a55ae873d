// Stand-in for the Hisense jamdeo TV API's EventRelayCallBackParaClass (device SDK, not served): the payload
// of an IDtvListener.notifyDtvEventRelay event (only passed on).

package com.jamdeo.tv.common;

public class EventRelayCallBackParaClass {
}
