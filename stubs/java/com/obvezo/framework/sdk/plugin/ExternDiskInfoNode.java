// Stand-in for the obvezo TV middleware SDK's ExternDiskInfoNode (not in the tree): an external
// disk entry; only named as the element type of MHBaseSystemSets' abstract disk query.
package com.obvezo.framework.sdk.plugin;

public class ExternDiskInfoNode {
}
