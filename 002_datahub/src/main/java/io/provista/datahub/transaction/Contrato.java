/*
 * Packs a contract record into 21 bytes, or 168 bits. rpu is a 64-bit long at bit 0, two 32-bit
 * floats sit at bits 64 and 96, and seven narrow fields follow from bit 128, each holding a word
 * index from a wordbag such as Tarifas or Municipios. Index 0 is reserved for "no value": getters
 * turn it into null and setters write 0 for a null argument. Each coded field has two setters, one
 * taking the word and one resolving it by name. Fields are contiguous, so changing any width
 * shifts every later offset and SIZE.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;
import io.provista.datahub.wordbag.Agencias;
import io.provista.datahub.wordbag.Giros;
import io.provista.datahub.wordbag.Hilos;
import io.provista.datahub.wordbag.Municipios;
import io.provista.datahub.wordbag.Sectores;
import io.provista.datahub.wordbag.Tarifas;
import io.provista.datahub.wordbag.TiposPersona;

import java.nio.ByteBuffer;

public class Contrato extends Transaction {
	/**
	 * The last field, municipio, ends at bit 166, so 21 bytes (168 bits) leave one spare bit.
	 */
	public static final int SIZE = 21;

	public Contrato() {
		super(defaultByteStore());
	}

	public Contrato(ByteStore store) {
		super(store);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	protected long id() {
		// rpu serves as the record's identifier for Transaction.
		return rpu();
	}
	public long rpu() {
		return bitBuffer.getAlignedLong(0);
	}
	public Float cargaContratada() {
		return bitBuffer.getReal32Bits(64);
	}
	public Float cargaInstalada() {
		return bitBuffer.getReal32Bits(96);
	}
	public Tarifas.Word tarifa() {
		// 7 bits allow indices up to 127; wordByIndex is only reached for non-zero values.
		int index = bitBuffer.getIntegerNBits(128, 7);
		return index == 0 ? null : Tarifas.wordByIndex(index);
	}
	public TiposPersona.Word tipoPersona() {
		// With only 2 bits, tipoPersona can hold indices 1 to 3; hilos at bits 137–138 has the
		// same range.
		short index = bitBuffer.getShortNBits(135, 2);
		return index == 0 ? null : TiposPersona.wordByIndex(index);
	}
	public Hilos.Word hilos() {
		short index = bitBuffer.getShortNBits(137, 2);
		return index == 0 ? null : Hilos.wordByIndex(index);
	}
	public Sectores.Word sector() {
		// sector and giro each get 3 bits, so indices 1 to 7.
		short index = bitBuffer.getShortNBits(139, 3);
		return index == 0 ? null : Sectores.wordByIndex(index);
	}
	public Giros.Word giro() {
		short index = bitBuffer.getShortNBits(142, 3);
		return index == 0 ? null : Giros.wordByIndex(index);
	}
	public Agencias.Word agencia() {
		// 10 bits at 145–154 allow agency indices 1 to 1023.
		int index = bitBuffer.getIntegerNBits(145, 10);
		return index == 0 ? null : Agencias.wordByIndex(index);
	}
	public Municipios.Word municipio() {
		// 12 bits at 155–166 allow indices 1 to 4095.
		int index = bitBuffer.getIntegerNBits(155, 12);
		return index == 0 ? null : Municipios.wordByIndex(index);
	}

	public Contrato rpu(long rpu) {
		bitBuffer.setAlignedLong(0, rpu);
		return this;
	}

	public Contrato cargaContratada(Float cargaContratada) {
		bitBuffer.setReal32Bits(64, cargaContratada);
		return this;
	}

	public Contrato cargaInstalada(Float cargaInstalada) {
		bitBuffer.setReal32Bits(96, cargaInstalada);
		return this;
	}

	public Contrato tarifa(String tarifa) {
		// The String form resolves the name through Tarifas.wordByName and stores its index; null
		// writes 0, which tarifa() reads back as null.
		bitBuffer.setIntegerNBits(128, 7, tarifa == null ? 0 : Tarifas.wordByName(tarifa).index);
		return this;
	}
	public Contrato tarifa(Tarifas.Word tarifa) {
		bitBuffer.setIntegerNBits(128, 7, tarifa == null ? 0 : tarifa.index);
		return this;
	}

	public Contrato tipoPersona(String tipoPersona) {
		bitBuffer.setIntegerNBits(135, 2, tipoPersona == null ? 0 : TiposPersona.wordByName(tipoPersona).index);
		return this;
	}
	public Contrato tipoPersona(TiposPersona.Word tipoPersona) {
		bitBuffer.setIntegerNBits(135, 2, tipoPersona == null ? 0 : tipoPersona.index);
		return this;
	}

	public Contrato hilos(String hilos) {
		bitBuffer.setIntegerNBits(137, 2, hilos == null ? 0 : Hilos.wordByName(hilos).index);
		return this;
	}
	public Contrato hilos(Hilos.Word hilos) {
		bitBuffer.setIntegerNBits(137, 2, hilos == null ? 0 : hilos.index);
		return this;
	}

	public Contrato sector(String sector) {
		bitBuffer.setIntegerNBits(139, 3, sector == null ? 0 : Sectores.wordByName(sector).index);
		return this;
	}
	public Contrato sector(Sectores.Word sector) {
		bitBuffer.setIntegerNBits(139, 3, sector == null ? 0 : sector.index);
		return this;
	}

	public Contrato giro(String giro) {
		bitBuffer.setIntegerNBits(142, 3, giro == null ? 0 : Giros.wordByName(giro).index);
		return this;
	}
	public Contrato giro(Giros.Word giro) {
		bitBuffer.setIntegerNBits(142, 3, giro == null ? 0 : giro.index);
		return this;
	}

	public Contrato agencia(String agencia) {
		bitBuffer.setIntegerNBits(145, 10, agencia == null ? 0 : Agencias.wordByName(agencia).index);
		return this;
	}
	public Contrato agencia(Agencias.Word agencia) {
		bitBuffer.setIntegerNBits(145, 10, agencia == null ? 0 : agencia.index);
		return this;
	}

	public Contrato municipio(String municipio) {
		bitBuffer.setIntegerNBits(155, 12, municipio == null ? 0 : Municipios.wordByName(municipio).index);
		return this;
	}
	public Contrato municipio(Municipios.Word municipio) {
		bitBuffer.setIntegerNBits(155, 12, municipio == null ? 0 : municipio.index);
		return this;
	}

	/**
	 * Allocates exactly SIZE bytes and wraps the whole buffer, from offset 0 to its capacity, as
	 * the store for the no-argument constructor.
	 */
	private static ByteStore defaultByteStore() {
		ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		return new ByteBufferStore(buffer, address, 0, buffer.capacity());
	}
}
