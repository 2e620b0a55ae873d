// Stand-in for the obvezo TV middleware SDK's VGAPlugin (not in the tree): base of the VGA source
// plugin, as AVPlugin and HDMIPlugin are for theirs; the tree's VGA implements every method.
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

public abstract class VGAPlugin extends TvPlugin implements IVGA {
}
