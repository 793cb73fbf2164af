// Stand-in for the io.intino.alexandria framework's led ByteStore, which no registry here serves.
package io.intino.alexandria.led.buffers.store;

public interface ByteStore {
	byte getByte(int index);

	void setByte(int index, byte value);
}
