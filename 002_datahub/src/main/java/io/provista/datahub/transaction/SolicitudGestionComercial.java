/*
 * Lays out a commercial request record in 61 bytes. Five 64-bit values occupy bits 0–319: dap,
 * importe, consumo, and the hasta and desde instants stored as epoch milliseconds. A 64-bit rpu
 * follows at 320, then two 32-bit ints at 384 and 416, six narrow word-index fields from bit 448,
 * and an 8-bit id at bit 475. As in the other records, index 0 in a coded field stands for null.
 * Getters decode in place from the inherited bitBuffer, and setters return this so they chain.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;
import io.provista.datahub.wordbag.CentroCoste;
import io.provista.datahub.wordbag.CentroGestor;
import io.provista.datahub.wordbag.Codigo;
import io.provista.datahub.wordbag.Convenio;
import io.provista.datahub.wordbag.Divisiones;
import io.provista.datahub.wordbag.Municipios;
import io.provista.datahub.wordbag.Tipo;

import java.nio.ByteBuffer;

public class SolicitudGestionComercial extends Transaction {
	/**
	 * Fields end at bit 482, so 61 bytes (488 bits) hold them with five bits to spare.
	 */
	public static final int SIZE = 61;

	public SolicitudGestionComercial() {
		super(defaultByteStore());
	}

	public SolicitudGestionComercial(ByteStore store) {
		super(store);
	}

	@Override
	public int size() {
		return SIZE;
	}

	public long dap() {
		return bitBuffer.getAlignedLong(0);
	}
	public long importe() {
		return bitBuffer.getAlignedLong(64);
	}
	public long consumo() {
		return bitBuffer.getAlignedLong(128);
	}
	public java.time.Instant hasta() {
		// The stored long is epoch milliseconds; e.g. a stored 1000 reads back as one second after
		// the epoch.
		return java.time.Instant.ofEpochMilli(bitBuffer.getLongNBits(192, 64));
	}
	public java.time.Instant desde() {
		return java.time.Instant.ofEpochMilli(bitBuffer.getAlignedLong(256));
	}
	public long rpu() {
		// rpu is a full 64-bit value at bits 320–383, read through the N-bit accessor.
		return bitBuffer.getLongNBits(320, 64);
	}
	public Integer tasaIva() {
		// tasaIva and periodo are 32-bit ints at 384–415 and 416–447.
		return bitBuffer.getIntegerNBits(384, 32);
	}
	public Integer periodo() {
		return bitBuffer.getIntegerNBits(416, 32);
	}
	public Tipo.Word tipo() {
		// tipo, codigo, centroCoste, centroGestor and convenio are 2-bit fields, so each stores
		// indices 1 to 3; a zero reads as null.
		short index = bitBuffer.getShortNBits(448, 2);
		return index == 0 ? null : Tipo.wordByIndex(index);
	}
	public Codigo.Word codigo() {
		short index = bitBuffer.getShortNBits(450, 2);
		return index == 0 ? null : Codigo.wordByIndex(index);
	}
	public Municipios.Word municipio() {
		// municipio uses the same 12-bit width as in Contrato, here at bits 452–463, so indices 1
		// to 4095.
		int index = bitBuffer.getIntegerNBits(452, 12);
		return index == 0 ? null : Municipios.wordByIndex(index);
	}
	public CentroCoste.Word centroCoste() {
		short index = bitBuffer.getShortNBits(464, 2);
		return index == 0 ? null : CentroCoste.wordByIndex(index);
	}
	public CentroGestor.Word centroGestor() {
		short index = bitBuffer.getShortNBits(466, 2);
		return index == 0 ? null : CentroGestor.wordByIndex(index);
	}
	public Divisiones.Word division() {
		// division gets 5 bits at 468–472, so indices 1 to 31.
		int index = bitBuffer.getIntegerNBits(468, 5);
		return index == 0 ? null : Divisiones.wordByIndex(index);
	}
	public Convenio.Word convenio() {
		short index = bitBuffer.getShortNBits(473, 2);
		return index == 0 ? null : Convenio.wordByIndex(index);
	}
	public long id() {
		// id occupies only 8 bits at 475–482, directly after convenio.
		return bitBuffer.getLongNBits(475, 8);
	}

	public SolicitudGestionComercial dap(long dap) {
		bitBuffer.setAlignedLong(0, dap);
		return this;
	}

	public SolicitudGestionComercial importe(long importe) {
		bitBuffer.setAlignedLong(64, importe);
		return this;
	}

	public SolicitudGestionComercial consumo(long consumo) {
		bitBuffer.setAlignedLong(128, consumo);
		return this;
	}

	public SolicitudGestionComercial hasta(java.time.Instant hasta) {
		// Converts to epoch milliseconds, so a null Instant throws NullPointerException here;
		// desde below behaves the same way.
		bitBuffer.setLongNBits(192, 64, hasta.toEpochMilli());
		return this;
	}

	public SolicitudGestionComercial desde(java.time.Instant desde) {
		bitBuffer.setAlignedLong(256, desde.toEpochMilli());
		return this;
	}

	public SolicitudGestionComercial rpu(long rpu) {
		bitBuffer.setLongNBits(320, 64, rpu);
		return this;
	}

	public SolicitudGestionComercial tasaIva(int tasaIva) {
		bitBuffer.setIntegerNBits(384, 32, tasaIva);
		return this;
	}

	public SolicitudGestionComercial periodo(int periodo) {
		bitBuffer.setIntegerNBits(416, 32, periodo);
		return this;
	}

	public SolicitudGestionComercial tipo(String tipo) {
		bitBuffer.setIntegerNBits(448, 2, tipo == null ? 0 : Tipo.wordByName(tipo).index);
		return this;
	}
	public SolicitudGestionComercial tipo(Tipo.Word tipo) {
		bitBuffer.setIntegerNBits(448, 2, tipo == null ? 0 : tipo.index);
		return this;
	}

	public SolicitudGestionComercial codigo(String codigo) {
		bitBuffer.setIntegerNBits(450, 2, codigo == null ? 0 : Codigo.wordByName(codigo).index);
		return this;
	}
	public SolicitudGestionComercial codigo(Codigo.Word codigo) {
		bitBuffer.setIntegerNBits(450, 2, codigo == null ? 0 : codigo.index);
		return this;
	}

	public SolicitudGestionComercial municipio(String municipio) {
		// The name is resolved through Municipios.wordByName and only its index is stored; null
		// stores 0.
		bitBuffer.setIntegerNBits(452, 12, municipio == null ? 0 : Municipios.wordByName(municipio).index);
		return this;
	}
	public SolicitudGestionComercial municipio(Municipios.Word municipio) {
		bitBuffer.setIntegerNBits(452, 12, municipio == null ? 0 : municipio.index);
		return this;
	}

	public SolicitudGestionComercial centroCoste(String centroCoste) {
		bitBuffer.setIntegerNBits(464, 2, centroCoste == null ? 0 : CentroCoste.wordByName(centroCoste).index);
		return this;
	}
	public SolicitudGestionComercial centroCoste(CentroCoste.Word centroCoste) {
		bitBuffer.setIntegerNBits(464, 2, centroCoste == null ? 0 : centroCoste.index);
		return this;
	}

	public SolicitudGestionComercial centroGestor(String centroGestor) {
		bitBuffer.setIntegerNBits(466, 2, centroGestor == null ? 0 : CentroGestor.wordByName(centroGestor).index);
		return this;
	}
	public SolicitudGestionComercial centroGestor(CentroGestor.Word centroGestor) {
		bitBuffer.setIntegerNBits(466, 2, centroGestor == null ? 0 : centroGestor.index);
		return this;
	}

	public SolicitudGestionComercial division(String division) {
		bitBuffer.setIntegerNBits(468, 5, division == null ? 0 : Divisiones.wordByName(division).index);
		return this;
	}
	public SolicitudGestionComercial division(Divisiones.Word division) {
		bitBuffer.setIntegerNBits(468, 5, division == null ? 0 : division.index);
		return this;
	}

	public SolicitudGestionComercial convenio(String convenio) {
		bitBuffer.setIntegerNBits(473, 2, convenio == null ? 0 : Convenio.wordByName(convenio).index);
		return this;
	}
	public SolicitudGestionComercial convenio(Convenio.Word convenio) {
		bitBuffer.setIntegerNBits(473, 2, convenio == null ? 0 : convenio.index);
		return this;
	}

	public SolicitudGestionComercial id(long id) {
		// Writes id into the final 8 bits, 475–482, of the record.
		bitBuffer.setLongNBits(475, 8, id);
		return this;
	}

	/**
	 * Allocates exactly SIZE bytes and wraps the whole buffer as the store for the no-argument
	 * constructor.
	 */
	private static ByteStore defaultByteStore() {
		ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		return new ByteBufferStore(buffer, address, 0, buffer.capacity());
	}
}
