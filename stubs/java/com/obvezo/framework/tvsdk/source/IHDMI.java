// Stand-in for the obvezo TV middleware SDK's IHDMI (not in the tree): the HDMI source interface
// HDMIPlugin implements; nothing in the tree calls a member of it.
package com.obvezo.framework.tvsdk.source;

public interface IHDMI {
}
