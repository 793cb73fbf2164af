/*
 * Holds analysis results for a contract in 14 bytes. A 64-bit rpu at bit 0 also serves as the id.
 * Six one-byte integer fields (cpd3, cpd2, cpd1, cpd0, indiceMorosidad, indiceRentabilidad) follow
 * back to back from bit 64. Each setter writes its field in place and returns this for chaining.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;

import java.nio.ByteBuffer;

public class ContratoAnalizado extends Transaction {
	/**
	 * 8 bytes of rpu plus six 1-byte fields gives 14 bytes, covering bits 0 to 111.
	 */
	public static final int SIZE = 14;

	public ContratoAnalizado() {
		super(defaultByteStore());
	}

	public ContratoAnalizado(ByteStore store) {
		super(store);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	protected long id() {
		return rpu();
	}
	public long rpu() {
		return bitBuffer.getAlignedLong(0);
	}
	public Integer cpd3() {
		// Each field is exactly 8 bits wide, so offsets step by 8: cpd3 at 64, cpd2 at 72, cpd1 at
		// 80, cpd0 at 88.
		return bitBuffer.getIntegerNBits(64, 8);
	}
	public Integer cpd2() {
		return bitBuffer.getIntegerNBits(72, 8);
	}
	public Integer cpd1() {
		return bitBuffer.getIntegerNBits(80, 8);
	}
	public Integer cpd0() {
		return bitBuffer.getIntegerNBits(88, 8);
	}
	public Integer indiceMorosidad() {
		// The two indices take the last two bytes, at bits 96 and 104.
		return bitBuffer.getIntegerNBits(96, 8);
	}
	public Integer indiceRentabilidad() {
		return bitBuffer.getIntegerNBits(104, 8);
	}

	public ContratoAnalizado rpu(long rpu) {
		bitBuffer.setAlignedLong(0, rpu);
		return this;
	}

	public ContratoAnalizado cpd3(int cpd3) {
		bitBuffer.setIntegerNBits(64, 8, cpd3);
		return this;
	}

	public ContratoAnalizado cpd2(int cpd2) {
		bitBuffer.setIntegerNBits(72, 8, cpd2);
		return this;
	}

	public ContratoAnalizado cpd1(int cpd1) {
		bitBuffer.setIntegerNBits(80, 8, cpd1);
		return this;
	}

	public ContratoAnalizado cpd0(int cpd0) {
		bitBuffer.setIntegerNBits(88, 8, cpd0);
		return this;
	}

	public ContratoAnalizado indiceMorosidad(int indiceMorosidad) {
		bitBuffer.setIntegerNBits(96, 8, indiceMorosidad);
		return this;
	}

	public ContratoAnalizado indiceRentabilidad(int indiceRentabilidad) {
		bitBuffer.setIntegerNBits(104, 8, indiceRentabilidad);
		return this;
	}

	private static ByteStore defaultByteStore() {
		ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		return new ByteBufferStore(buffer, address, 0, buffer.capacity());
	}
}
