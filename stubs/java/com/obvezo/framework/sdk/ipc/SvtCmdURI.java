// Stand-in for the obvezo TV middleware SDK's SvtCmdURI (IPC command address, not in the tree):
// a command URI such as "scheme://authority/path?cmd=NAME", checked as a java.net.URI; one with
// no scheme or no cmd= query has no command path.
package com.obvezo.framework.sdk.ipc;

import java.net.URI;
import java.net.URISyntaxException;

public class SvtCmdURI {
	private final URI uri;

	/** Thrown when the URI has no command path to send to. */
	public static class SvtCmdPathErrorException extends Exception {
		public SvtCmdPathErrorException(String message) {
			super(message);
		}
	}

	public SvtCmdURI(String cmd) throws URISyntaxException, SvtCmdPathErrorException {
		uri = new URI(cmd);
		if (uri.getScheme() == null || uri.getRawQuery() == null || !uri.getRawQuery().contains("cmd=")) {
			throw new SvtCmdPathErrorException("no command path: " + cmd);
		}
	}

	private SvtCmdURI(URI uri) {
		this.uri = uri;
	}

	/** A broadcast goes to every listener, so it carries only the command name. */
	public static SvtCmdURI generalBroadcastCmdUri(String cmd) {
		return new SvtCmdURI(URI.create("broadcast://all?cmd=" + cmd));
	}

	@Override
	public String toString() {
		return uri.toString();
	}
}
