// Stand-in for the obvezo TV middleware SDK's SvtRouteInfo (network value object, not in the
// tree): the route reply BaseNetApi decodes; no member of it is used here.
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtRouteInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
