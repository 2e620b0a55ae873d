// Stand-in for xUtils 2's ResponseInfo (com.lidroid.xutils, not served by any registry): carries
// the answer's body that HttpUtils hands to RequestCallBack.onSuccess.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
