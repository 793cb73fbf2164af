// Stand-in for the io.intino.alexandria framework's led bit buffer, which no registry here serves.
package io.intino.alexandria.led;

import io.intino.alexandria.led.buffers.store.ByteStore;

/**
 * Fields of 1 to 64 bits at any bit offset of a store. Bit i lies in byte i / 8 at position i % 8,
 * and a value's lowest bit comes first.
 */
public class BitBuffer {
	private final ByteStore store;

	public BitBuffer(ByteStore store) {
		this.store = store;
	}

	public long getLongNBits(int bitIndex, int bitCount) {
		long value = 0;
		for (int i = 0; i < bitCount; i++) {
			int bit = bitIndex + i;
			if ((store.getByte(bit >> 3) >> (bit & 7) & 1) != 0) value |= 1L << i;
		}
		return value;
	}

	public void setLongNBits(int bitIndex, int bitCount, long value) {
		for (int i = 0; i < bitCount; i++) {
			int bit = bitIndex + i;
			int mask = 1 << (bit & 7);
			byte current = store.getByte(bit >> 3);
			store.setByte(bit >> 3, (byte) ((value >> i & 1) != 0 ? current | mask : current & ~mask));
		}
	}

	public int getIntegerNBits(int bitIndex, int bitCount) {
		return (int) getLongNBits(bitIndex, bitCount);
	}

	public void setIntegerNBits(int bitIndex, int bitCount, int value) {
		setLongNBits(bitIndex, bitCount, value);
	}

	public short getShortNBits(int bitIndex, int bitCount) {
		return (short) getLongNBits(bitIndex, bitCount);
	}

	public long getAlignedLong(int bitIndex) {
		return getLongNBits(bitIndex, Long.SIZE);
	}

	public void setAlignedLong(int bitIndex, long value) {
		setLongNBits(bitIndex, Long.SIZE, value);
	}

	public int getAlignedInteger(int bitIndex) {
		return getIntegerNBits(bitIndex, Integer.SIZE);
	}

	public void setAlignedInteger(int bitIndex, int value) {
		setIntegerNBits(bitIndex, Integer.SIZE, value);
	}

	public float getReal32Bits(int bitIndex) {
		return Float.intBitsToFloat(getAlignedInteger(bitIndex));
	}

	public void setReal32Bits(int bitIndex, float value) {
		setAlignedInteger(bitIndex, Float.floatToRawIntBits(value));
	}
}
