// Stand-in for the obvezo TV middleware SDK's LogManager (not in the tree): ties Logger to an
// appender. The two limits (TextLogAppender.main passes -1, -1) are accepted and ignored; this
// stand-in neither rotates nor trims the file.
package com.obvezo.framework.logger;

public class LogManager {
	private final FileLogAppender appender;

	public LogManager(FileLogAppender appender, int maxFileSize, int maxFileCount) {
		this.appender = appender;
	}

	FileLogAppender getAppender() {
		return appender;
	}
}
