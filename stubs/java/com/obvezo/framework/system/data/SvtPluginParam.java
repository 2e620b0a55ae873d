// Stand-in for the obvezo TV middleware SDK's SvtPluginParam (not in the tree): the argument and
// result of a plugin's getConfig/setConfig and callbacks; the tree only passes it on.
package com.obvezo.framework.system.data;

public class SvtPluginParam {
}
