/*
 * Defines one string constant naming the system environment change broadcast.
 */
package com.obvezo.framework.service.command;

public class SystemBroadcastDefs{

  /**  系统环境变化广播  */
  public static String SYS_EVN_CHANGE = "SYS_EVN_CHANGE";

}
