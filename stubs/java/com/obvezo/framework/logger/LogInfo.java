// Stand-in for the obvezo TV middleware SDK's LogInfo (not in the tree): one log entry, a tag and
// its message; its text form is what a log appender writes after the level header.
package com.obvezo.framework.logger;

public class LogInfo {
	public String tag;
	public String message;

	public LogInfo(String tag, String message) {
		this.tag = tag;
		this.message = message;
	}

	@Override
	public String toString() {
		return tag == null ? message : tag + ": " + message;
	}
}
