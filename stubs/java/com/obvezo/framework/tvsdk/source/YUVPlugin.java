// Stand-in for the obvezo TV middleware SDK's YUVPlugin (not in the tree): base of the YUV
// (component) source plugin, as AVPlugin and HDMIPlugin are for theirs; the tree's YUV implements
// every method.
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

public abstract class YUVPlugin extends TvPlugin {
}
