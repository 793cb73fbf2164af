// Stand-in for the io.intino.alexandria framework's led MemoryUtils, which no registry here serves.
package io.intino.alexandria.led.util;

import java.nio.ByteBuffer;

public class MemoryUtils {
	public static ByteBuffer allocBuffer(long size) {
		return ByteBuffer.allocate(Math.toIntExact(size));
	}
}
