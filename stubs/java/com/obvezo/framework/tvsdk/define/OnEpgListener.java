// Stand-in for the obvezo TV middleware SDK's OnEpgListener (not in the tree): the listener a DTV
// platform is handed for EPG updates; only named as a parameter type here.
package com.obvezo.framework.tvsdk.define;

public interface OnEpgListener {
}
