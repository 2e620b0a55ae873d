// Stand-in for the obvezo TV middleware SDK's IMHSetsEventListener (not in the tree): the
// screenshot callback MHBaseSystemSets is given; only named as a parameter type.
package com.obvezo.framework.sdk.plugin;

public interface IMHSetsEventListener {
}
