// Stand-in for the obvezo TV middleware SDK's ChannelEditApiParamsInfo (not in the tree): the
// channel a channel-edit call (delete, skip, lock ...) acts on.
package com.obvezo.framework.tool.uitl;

import java.io.Serializable;

public class ChannelEditApiParamsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String channelId;
	public String channelName;
}
