/*
 * Encodes a movement record in 16 bytes: a 64-bit ocr at bit 0 that is also the id, a 32-bit tag
 * at bit 64 and a 32-bit importe at bit 96. Chainable setters write each field into the inherited
 * bitBuffer.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;

import java.nio.ByteBuffer;

public class Movimiento extends Transaction {
	public static final int SIZE = 16;

	public Movimiento() {
		super(defaultByteStore());
	}

	public Movimiento(ByteStore store) {
		super(store);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	protected long id() {
		return ocr();
	}
	public long ocr() {
		return bitBuffer.getAlignedLong(0);
	}
	public Integer tag() {
		return bitBuffer.getAlignedInteger(64);
	}
	public Integer importe() {
		// importe fills the last 32 bits, 96 to 127, of the 16-byte record, read through the N-bit
		// accessor with a width of 32.
		return bitBuffer.getIntegerNBits(96, 32);
	}

	public Movimiento ocr(long ocr) {
		bitBuffer.setAlignedLong(0, ocr);
		return this;
	}

	public Movimiento tag(int tag) {
		bitBuffer.setAlignedInteger(64, tag);
		return this;
	}

	public Movimiento importe(int importe) {
		bitBuffer.setIntegerNBits(96, 32, importe);
		return this;
	}

	private static ByteStore defaultByteStore() {
		ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		return new ByteBufferStore(buffer, address, 0, buffer.capacity());
	}
}
