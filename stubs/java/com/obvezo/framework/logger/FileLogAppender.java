// Stand-in for the obvezo TV middleware SDK's FileLogAppender (not in the tree): base of a log
// appender that writes lines to the file "<filename>.<extension>", appending to what is there.
package com.obvezo.framework.logger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FileLogAppender {
	protected BufferedWriter writer = null;

	public FileLogAppender(String filename, String extension) throws IOException {
		writer = new BufferedWriter(new FileWriter(filename + "." + extension, true));
	}

	public abstract void logDebug(LogInfo info);

	public abstract void logInfo(LogInfo info);

	public abstract void logWarning(LogInfo info);

	public abstract void logError(LogInfo info);

	public abstract void logServer(LogInfo info);
}
