// Stand-in for the obvezo TV middleware SDK's SvtObjectByteSerialzie (name spelled as the tree
// has it; not in the tree): turns command arguments and replies into bytes and back with Java
// serialization. Reading accepts only SDK types, strings, boxed values and collections; null or
// unreadable bytes read as null.
package com.obvezo.framework.tool.uitl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class SvtObjectByteSerialzie {
	private static final String[] ALLOWED = {"com.obvezo.", "java.lang.", "java.util.", "["};

	public static byte[] toBytes(Object object) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(object);
			oos.close();
			return bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T toObject(byte[] bytes, Class<T> clazz) {
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		try {
			ObjectInputStream ois = new CheckedInputStream(new ByteArrayInputStream(bytes));
			Object object = ois.readObject();
			ois.close();
			return clazz.cast(object);
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static class CheckedInputStream extends ObjectInputStream {
		CheckedInputStream(InputStream in) throws IOException {
			super(in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			String name = desc.getName();
			for (String prefix : ALLOWED) {
				if (name.startsWith(prefix)) {
					return super.resolveClass(desc);
				}
			}
			throw new InvalidClassException(name, "unexpected class in command data");
		}
	}
}
