// Stand-in for the obvezo TV middleware SDK's Logger (not in the tree): static logging front end
// that hands each line to the LogManager's appender; before setManager nothing is written.
package com.obvezo.framework.logger;

public class Logger {
	private static LogManager manager = null;

	public static synchronized void setManager(LogManager logManager) {
		manager = logManager;
	}

	private static synchronized FileLogAppender appender() {
		return manager == null ? null : manager.getAppender();
	}

	public static void debug(String message) {
		FileLogAppender a = appender();
		if (a != null) {
			a.logDebug(new LogInfo(null, message));
		}
	}

	public static void info(String message) {
		FileLogAppender a = appender();
		if (a != null) {
			a.logInfo(new LogInfo(null, message));
		}
	}

	public static void warning(String message) {
		FileLogAppender a = appender();
		if (a != null) {
			a.logWarning(new LogInfo(null, message));
		}
	}

	public static void error(String message) {
		FileLogAppender a = appender();
		if (a != null) {
			a.logError(new LogInfo(null, message));
		}
	}
}
