package com.sytetix.vod.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric's ContextImpl, answering getSystemService with the maker's services the Device holds
 * (e.g. Skyworth's and Haier's "tv" TvManager), for the app and every activity alike. Named in a
 * test class's @Config(shadows = DeviceContext.class).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class DeviceContext extends ShadowContextImpl {

	@Override
	@Implementation
	protected Object getSystemService(String name) {
		Object service = Device.services.get(name);
		return service != null ? service : super.getSystemService(name);
	}
}
