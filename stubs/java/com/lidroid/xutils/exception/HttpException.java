// Stand-in for xUtils 2's HttpException (com.lidroid.xutils, not served by any registry): the error
// HttpUtils hands to RequestCallBack.onFailure (a non-2xx answer or a failed connection).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
