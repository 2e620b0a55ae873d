// Stand-in for the Konka TV API's KKTVCamera (device SDK, not served): the TV-picture capture;
// KonkaLED43K1000A only names its callback type.

package com.konka.android.tv.common;

public class KKTVCamera {
    public interface TakePictureCallback {
    }
}
