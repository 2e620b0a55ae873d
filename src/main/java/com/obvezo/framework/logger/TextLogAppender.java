/*
 * Writes debug, error, info and warning entries as single lines to a file set up through
 * FileLogAppender with the "txt" extension, each prefixed with a bracketed level letter. Server
 * entries go to LogToPush instead of the file.
 */
package com.obvezo.framework.logger;

import java.io.IOException;

public class TextLogAppender extends FileLogAppender {

	public TextLogAppender(String filename) throws IOException {
		super(filename, "txt");
	}

	private String logHeader(String type) {
		return "[" + type + "]";
	}

	/**
	 * Does nothing while writer is null. Each line is flushed at once, and an IOException is
	 * printed, not thrown.
	 */
	private void writeLine(String line) {
		if(writer == null)
			return;
		try {
			writer.write(line);
			writer.newLine();
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void logDebug(LogInfo info) {
		String line = logHeader("D") + info;
		writeLine(line);
	}

	@Override
	public void logError(LogInfo info) {
		String line = logHeader("E") + info;
		writeLine(line);
	}

	@Override
	public void logInfo(LogInfo info) {
		String line = logHeader("I") + info;
		writeLine(line);
	}

	@Override
	public void logWarning(LogInfo info) {
		String line = logHeader("W") + info;
		writeLine(line);
	}

	@Override
	public void logServer(LogInfo info) {
		// A null tag falls back to "ClientBugSubmit".
		if(null != info.tag){
			LogToPush.sendPush(info.tag, info.message);
		}else{
			LogToPush.sendPush("ClientBugSubmit", info.message);
		}	
	}
	
	/**
	 * Demo that installs this appender on "./log" and writes all four levels 1000 times, 50 ms
	 * apart.
	 */
	public static void main(String[] args) {
		try {
			Logger.setManager(new LogManager(new TextLogAppender("./log"), -1,
					-1));
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < 1000; i++) {
			Logger.info("This is info");
			Logger.error("This is a error");
			Logger.warning("This is warning");
			Logger.debug("This is debug");
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
