// Stand-in for the obvezo TV middleware SDK's SvtPictureModeData (not in the tree): the settings
// of one picture mode; only named in MHBasePictureSets' signatures.
package com.obvezo.framework.tool.uitl;

public class SvtPictureModeData {
}
