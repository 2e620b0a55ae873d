// Stand-in for the obvezo TV middleware SDK's ByteUtil (not in the tree): the serialized bytes of
// a UserInfo, the form UserInfo(byte[]) reads back.
package com.obvezo.framework.tool.uitl;

import java.io.Serializable;

public class ByteUtil {
	public static byte[] getBytes(Serializable object) {
		return SvtObjectByteSerialzie.toBytes(object);
	}
}
