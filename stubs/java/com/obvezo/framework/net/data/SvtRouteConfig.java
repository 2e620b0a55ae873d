// Stand-in for the obvezo TV middleware SDK's SvtRouteConfig (network value object, not in the
// tree): the routing setting NetApiForCommon sends and reads back; no member of it is used here.
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtRouteConfig implements Serializable {
	private static final long serialVersionUID = 1L;
}
