// Stand-in for the TPV TV manager library's TVManager (TV maker's SDK, missing from the tree): the
// base class of the Tpv* managers. They use nothing of it but its constructor.
package com.bellatra.tv.tvmanager;

public class TVManager {
}
