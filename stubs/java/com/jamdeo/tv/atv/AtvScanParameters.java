// Stand-in for the Hisense jamdeo TV API's AtvScanParameters (device SDK, not served): the parameters of an
// ATV auto scan (defaults).

package com.jamdeo.tv.atv;

public class AtvScanParameters {
}
