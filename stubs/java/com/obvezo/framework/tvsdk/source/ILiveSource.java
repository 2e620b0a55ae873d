// Stand-in for the obvezo TV middleware SDK's ILiveSource (not in the tree): a source that plays
// channels and so has a current one.
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.tool.Channel;

public interface ILiveSource {
	Channel getCurrentChannel();
}
