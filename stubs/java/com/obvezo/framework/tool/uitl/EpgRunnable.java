// Stand-in for the obvezo TV middleware SDK's EpgRunnable (not in the tree): a job for EpgThread
// carrying its argument in obj.
package com.obvezo.framework.tool.uitl;

public abstract class EpgRunnable implements Runnable {
	protected Object obj = null;
}
