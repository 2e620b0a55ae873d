// Stand-in for the obvezo TV middleware SDK's SvtTvUtils (not in the tree): the TV APIs' argument
// and reply coding, the same Java serialization as SvtObjectByteSerialzie.
package com.obvezo.framework.tool.uitl;

public class SvtTvUtils {
	public static byte[] toBytes(Object object) {
		return SvtObjectByteSerialzie.toBytes(object);
	}

	public static <T> T toObject(byte[] bytes, Class<T> clazz) {
		return SvtObjectByteSerialzie.toObject(bytes, clazz);
	}
}
