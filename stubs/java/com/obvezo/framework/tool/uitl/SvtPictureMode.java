// Stand-in for the obvezo TV middleware SDK's SvtPictureMode (not in the tree): a picture-mode
// record; only named in MHBasePictureSets' signatures.
package com.obvezo.framework.tool.uitl;

public class SvtPictureMode {
}
