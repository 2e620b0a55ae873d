package com.obvezo.framework.system.api;

/**
 * A handler lists its commands in getHandleCmds and answers each one in onHandler.
 */
public abstract class SvtTvApiListener {

	/**
	 * TV API
	 * 对应CMD，调用service已实现的方法
	 * @param cmd 每一个TV API对应的cmd命令
	 * @param path 每一个TV API对应的Path路径
	 * @param values 执行一个cmd时必须的参数，例如flag等
	 * @return 反馈数据
	 */
	public abstract byte[] onHandler(String cmd, String path, byte[] values);

	
	/**
	 * A single ASCII '0' byte marks a command this handler did not process.
	 */
	public static final byte[] NOT_HANDLED = new byte[] {'0'};
	
	/**
	 * TV API
	 * 处理cmd执行完后需要处理的特殊项，默认不处理
	 * @param cmd 每一个TV API对应的cmd命令
	 * @param path 每一个TV API对应的Path路径
	 * @param values 执行cmd后的返回数据
	 */
	public boolean onResult(String cmd, String path, byte[] values){
		// By default no post-processing happens; subclasses return true when they handled the
		// result.
		return false;
	}
	
	public abstract String[] getHandleCmds();
	
}
