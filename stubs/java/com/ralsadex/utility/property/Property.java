// Stand-in for the ralsadex TV SDK's utility.property.Property (device SDK, not served): the interface
// PropertyImpl implements, with the methods it defines.
package com.ralsadex.utility.property;

public interface Property {
    String get(String key, String defValue);

    boolean set(String key, String value);

    boolean remove(String key);

    boolean reset();
}
