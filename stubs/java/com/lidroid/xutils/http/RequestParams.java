// Stand-in for xUtils 2's RequestParams (com.lidroid.xutils, not served by any registry): holds the
// request body that HttpUtils sends with a POST.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

public class RequestParams {
	private HttpEntity bodyEntity;

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getEntity() {
		return bodyEntity;
	}
}
