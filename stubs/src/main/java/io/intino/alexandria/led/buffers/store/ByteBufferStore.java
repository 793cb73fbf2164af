// Stand-in for the io.intino.alexandria framework's led ByteBufferStore, which no registry here serves.
package io.intino.alexandria.led.buffers.store;

import io.intino.alexandria.led.util.MemoryAddress;

import java.nio.ByteBuffer;

/**
 * A window of size bytes that starts at offset in the buffer.
 */
public class ByteBufferStore implements ByteStore {
	private final ByteBuffer window;

	public ByteBufferStore(ByteBuffer buffer, MemoryAddress address, int offset, int size) {
		this.window = buffer.slice(offset, size);
	}

	@Override
	public byte getByte(int index) {
		return window.get(index);
	}

	@Override
	public void setByte(int index, byte value) {
		window.put(index, value);
	}
}
