// Stand-in for the io.intino.alexandria framework's led MemoryAddress, which no registry here serves.
package io.intino.alexandria.led.util;

import java.nio.ByteBuffer;

/**
 * What a store is handed with its buffer; nothing reads it here.
 */
public class MemoryAddress {
	private final ByteBuffer buffer;

	private MemoryAddress(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public static MemoryAddress of(ByteBuffer buffer) {
		return new MemoryAddress(buffer);
	}
}
