package com.sytetix.vod.host;

import com.ralsadex.tvmanager.ITclTvService;
import com.ralsadex.tvmanager.aidl.ITvAudioProxy;
import com.ralsadex.tvmanager.aidl.ITvPlayerProxy;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The "tcl_tv" binder service of a TCL set (its framework's service side, not in this tree), as the
 * host hands it in through Device.binder: its player proxy keeps the input source (the set starts on
 * DTV) and its audio proxy the mute state; every other call answers like a set with nothing tuned
 * (null, 0, false).
 */
public class TclTvService implements InvocationHandler {

	public volatile EnTCLInputSource inputSource = EnTCLInputSource.EN_TCL_DTV;
	/** The mute state last set, null before any. */
	public volatile Boolean audioMute;

	public final ITclTvService service = proxy(ITclTvService.class);
	private final ITvPlayerProxy player = proxy(ITvPlayerProxy.class);
	private final ITvAudioProxy audio = proxy(ITvAudioProxy.class);

	private <T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class) {
			return name.equals("equals") ? proxy == args[0]
					: name.equals("hashCode") ? (Object) System.identityHashCode(proxy) : "tcl_tv";
		} else if (name.equals("getTvPlayerProxy")) {
			return player;
		} else if (name.equals("getTvAudioProxy")) {
			return audio;
		} else if (name.equals("getInputSource")) {
			return inputSource;
		} else if (name.equals("setInputSource")) {
			inputSource = (EnTCLInputSource) args[0];
		} else if (name.equals("setAudioMuteEnabled")) {
			audioMute = (Boolean) args[0];
		}
		Class<?> type = method.getReturnType();
		if (type.isPrimitive() && type != void.class) {
			return Array.get(Array.newInstance(type, 1), 0);
		}
		return null;
	}
}
