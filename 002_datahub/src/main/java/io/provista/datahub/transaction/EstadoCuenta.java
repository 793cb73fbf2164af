/*
 * Encodes an account-state record as 320 bits over the byte store held by Transaction. The layout
 * is a long id, then five 32-bit consumption and amount fields from bit 64, and three 16-bit
 * counts from bit 224. Six dictionary-word indices are packed between bits 272 and 303, and two
 * 8-bit indices sit at 304 and 312. Each getter decodes, and each chainable setter encodes, its
 * own fixed bit range in the shared bitBuffer. Setters can therefore run in any order, and a store
 * passed to the constructor is read and written in place.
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
import io.provista.datahub.wordbag.TiposPersona;

import java.nio.ByteBuffer;

public class EstadoCuenta extends Transaction {

    /**
     * 40 bytes is exactly the 320 bits that end with indiceMorosidad, so the layout has no
     * trailing padding.
     */
    public static final int SIZE = 40;

    public EstadoCuenta() {
        super(defaultByteStore());
    }

    public EstadoCuenta(ByteStore byteStore) {
        super(byteStore);
    }

    public int size() {
        return SIZE;
    }

    /**
     * The id takes the first 64 bits, the same position it has in CobroPendiente.
     */
    public long id() {
        return bitBuffer.getAlignedLong(0);
    }

    public EstadoCuenta id(long id) {
        bitBuffer.setAlignedLong(0, id);
        return this;
    }


    public Integer ultimoConsumoFacturado() {
        return bitBuffer.getAlignedInteger(64);
    }

    public Integer ultimoImporteFacturado() {
        // Uses the same 32-bit width as the aligned fields but goes through the N-bit accessor,
        // and its setter must keep the same offset and width or the two will disagree.
        return bitBuffer.getIntegerNBits(96, 32);
    }

    public Integer consumoFacturado() {
        return bitBuffer.getAlignedInteger(128);
    }

    public Integer importeFacturado() {
        return bitBuffer.getIntegerNBits(160, 32);
    }

    public Integer importeCobrosPendientes() {
        return bitBuffer.getIntegerNBits(192, 32);
    }

    /**
     * The three 16-bit counts lie back to back from bit 224 to 271, just before the packed word
     * indices.
     */
    public Integer ultimoDiasFacturado() {
        return bitBuffer.getIntegerNBits(224, 16);
    }

    public Integer diasFacturado() {
        return bitBuffer.getIntegerNBits(240, 16);
    }

    public Integer numeroCobrosPendientes() {
        return bitBuffer.getIntegerNBits(256, 16);
    }

    public TiposPersona.Word tipoPersona() {
        // Word fields treat index 0 as absent: a stored 0 returns null, and this 2-bit width
        // allows only real indices 1 to 3.
        short index = bitBuffer.getShortNBits(272, 2);
        return index == 0 ? null : TiposPersona.wordByIndex(index);
    }

    public Hilos.Word hilos() {
        short index = bitBuffer.getShortNBits(274, 2);
        return index == 0 ? null : Hilos.wordByIndex(index);
    }

    public Giros.Word giro() {
        // Giro and sector each take 3 bits, so their real indices run from 1 to 7.
        short index = bitBuffer.getShortNBits(276, 3);
        return index == 0 ? null : Giros.wordByIndex(index);
    }

    public Sectores.Word sector() {
        short index = bitBuffer.getShortNBits(279, 3);
        return index == 0 ? null : Sectores.wordByIndex(index);
    }

    public Agencias.Word agencia() {
        // Ten bits give agencia indices 1 to 1023; municipio's 12 bits below allow 1 to 4095, and
        // both are read as int.
        int index = bitBuffer.getIntegerNBits(282, 10);
        return index == 0 ? null : Agencias.wordByIndex(index);
    }

    public Municipios.Word municipio() {
        int index = bitBuffer.getIntegerNBits(292, 12);
        return index == 0 ? null : Municipios.wordByIndex(index);
    }

    public Integer indiceConsumo() {
        // The two 8-bit indices are the last fields, and indiceMorosidad ends at bit 320.
        return bitBuffer.getIntegerNBits(304, 8);
    }

    public Integer indiceMorosidad() {
        return bitBuffer.getIntegerNBits(312, 8);
    }



    public EstadoCuenta ultimoConsumoFacturado(int ultimoConsumoFacturado) {
        bitBuffer.setAlignedInteger(64, ultimoConsumoFacturado);
        return this;
    }

    public EstadoCuenta ultimoImporteFacturado(int ultimoImporteFacturado) {
        bitBuffer.setIntegerNBits(96, 32, ultimoImporteFacturado);
        return this;
    }

    public EstadoCuenta consumoFacturado(int consumoFacturado) {
        bitBuffer.setAlignedInteger(128, consumoFacturado);
        return this;
    }

    public EstadoCuenta importeFacturado(int importeFacturado) {
        bitBuffer.setIntegerNBits(160, 32, importeFacturado);
        return this;
    }

    public EstadoCuenta importeCobrosPendientes(int importeCobrosPendientes) {
        bitBuffer.setIntegerNBits(192, 32, importeCobrosPendientes);
        return this;
    }

    public EstadoCuenta ultimoDiasFacturado(int ultimoDiasFacturado) {
        bitBuffer.setIntegerNBits(224, 16, ultimoDiasFacturado);
        return this;
    }

    public EstadoCuenta diasFacturado(int diasFacturado) {
        bitBuffer.setIntegerNBits(240, 16, diasFacturado);
        return this;
    }

    public EstadoCuenta numeroCobrosPendientes(int numeroCobrosPendientes) {
        bitBuffer.setIntegerNBits(256, 16, numeroCobrosPendientes);
        return this;
    }

    public EstadoCuenta tipoPersona(String tipoPersona) {
        // A null name writes 0, which the getter turns back into null. A non-null name is resolved
        // through TiposPersona.wordByName, and only its index is stored. The stored bits are
        // therefore tied to the index numbering of the word set, as in every String setter here.
        bitBuffer.setIntegerNBits(272, 2, tipoPersona == null ? 0 : TiposPersona.wordByName(tipoPersona).index);
        return this;
    }

    public EstadoCuenta tipoPersona(TiposPersona.Word tipoPersona) {
        // Passing a Word skips the name lookup and stores its index directly.
        bitBuffer.setIntegerNBits(272, 2, tipoPersona == null ? 0 : tipoPersona.index);
        return this;
    }

    public EstadoCuenta hilos(String hilos) {
        bitBuffer.setIntegerNBits(274, 2, hilos == null ? 0 : Hilos.wordByName(hilos).index);
        return this;
    }

    public EstadoCuenta hilos(Hilos.Word hilos) {
        bitBuffer.setIntegerNBits(274, 2, hilos == null ? 0 : hilos.index);
        return this;
    }

    public EstadoCuenta giro(String giro) {
        bitBuffer.setIntegerNBits(276, 3, giro == null ? 0 : Giros.wordByName(giro).index);
        return this;
    }

    public EstadoCuenta giro(Giros.Word giro) {
        bitBuffer.setIntegerNBits(276, 3, giro == null ? 0 : giro.index);
        return this;
    }

    public EstadoCuenta sector(String sector) {
        bitBuffer.setIntegerNBits(279, 3, sector == null ? 0 : Sectores.wordByName(sector).index);
        return this;
    }

    public EstadoCuenta sector(Sectores.Word sector) {
        bitBuffer.setIntegerNBits(279, 3, sector == null ? 0 : sector.index);
        return this;
    }

    public EstadoCuenta agencia(String agencia) {
        bitBuffer.setIntegerNBits(282, 10, agencia == null ? 0 : Agencias.wordByName(agencia).index);
        return this;
    }

    public EstadoCuenta agencia(Agencias.Word agencia) {
        bitBuffer.setIntegerNBits(282, 10, agencia == null ? 0 : agencia.index);
        return this;
    }

    public EstadoCuenta municipio(String municipio) {
        // The field ends at bit 303, so indiceConsumo starts at bit 304, which is a byte boundary.
        bitBuffer.setIntegerNBits(292, 12, municipio == null ? 0 : Municipios.wordByName(municipio).index);
        return this;
    }

    public EstadoCuenta municipio(Municipios.Word municipio) {
        bitBuffer.setIntegerNBits(292, 12, municipio == null ? 0 : municipio.index);
        return this;
    }

    public EstadoCuenta indiceConsumo(int indiceConsumo) {
        bitBuffer.setIntegerNBits(304, 8, indiceConsumo);
        return this;
    }

    public EstadoCuenta indiceMorosidad(int indiceMorosidad) {
        bitBuffer.setIntegerNBits(312, 8, indiceMorosidad);
        return this;
    }




    private static ByteStore defaultByteStore() {
        // 320 matches the bit length of the layout. The store spans the whole buffer from offset 0
        // to its capacity.
        ByteBuffer byteBuffer = MemoryUtils.allocBuffer(320L);
        MemoryAddress address = MemoryAddress.of(byteBuffer);
        return new ByteBufferStore(byteBuffer, address, 0, byteBuffer.capacity());
    }
}
