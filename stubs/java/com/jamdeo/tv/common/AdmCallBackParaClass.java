// Stand-in for the Hisense jamdeo TV API's AdmCallBackParaClass (device SDK, not served): the payload of an
// IDtvListener.notifyDtvAdm event (only passed on).

package com.jamdeo.tv.common;

public class AdmCallBackParaClass {
}
