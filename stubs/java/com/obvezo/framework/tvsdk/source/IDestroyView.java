// Stand-in for the obvezo TV middleware SDK's IDestroyView (not in the tree): the callback a CA
// view is given for when it closes; only named as a parameter type of ICAView.
package com.obvezo.framework.tvsdk.source;

public interface IDestroyView {
}
