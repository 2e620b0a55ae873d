// Stand-in for the ralsadex TV SDK's vo.EnTCLOSD3DMode (device SDK, not served): the constants the tree
// names, for TTv3DManager.
package com.ralsadex.tvmanager.vo;

public enum EnTCLOSD3DMode {
    EN_TCL_OSD_3D_NONE;
}
