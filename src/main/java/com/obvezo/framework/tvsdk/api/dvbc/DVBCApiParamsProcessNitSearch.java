/*
 * Declares no fields of its own, so an instance carries only what SvtTvApiParams holds.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsProcessNitSearch extends SvtTvApiParams {
	/**
	 * 处理Nit搜索
	 */
	private static final long serialVersionUID = 6520461939880317658L;
}
