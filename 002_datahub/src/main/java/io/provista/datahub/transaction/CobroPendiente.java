/*
 * Packs one pending-charge record into fixed bit ranges of the byte store held by Transaction: a
 * long id at bits 0–63, a 32-bit importe at 64, 16-bit vencimiento and kwh at 96 and 112, and a
 * 2-bit concepto word index at 128. Getters decode and chainable setters encode straight into the
 * shared bitBuffer, so a store passed to the constructor is read and written in place.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;
import io.provista.datahub.wordbag.Conceptos;

import java.nio.ByteBuffer;

public class CobroPendiente extends Transaction {

    /**
     * 17 bytes covers the 130 bits the fields use, rounded up to whole bytes.
     */
    public static final int SIZE = 17;

    public CobroPendiente() {
        super(defaultByteStore());
    }

    public CobroPendiente(ByteStore byteStore) {
        super(byteStore);
    }

    public int size() {
        return SIZE;
    }

    public long id() {
        return bitBuffer.getAlignedLong(0);
    }

    public CobroPendiente id(long id) {
        bitBuffer.setAlignedLong(0, id);
        return this;
    }


    public Integer importe() {
        return bitBuffer.getAlignedInteger(64);
    }

    public Integer vencimiento() {
        return bitBuffer.getIntegerNBits(96, 16);
    }

    public Integer kwh() {
        return bitBuffer.getIntegerNBits(112, 16);
    }

    public Conceptos.Word concepto() {
        // Index 0 means no word, so a stored 0 comes back as null; the 2-bit width leaves only
        // indices 1 to 3 for real words.
        short index = bitBuffer.getShortNBits(128, 2);
        return index == 0 ? null : Conceptos.wordByIndex(index);
    }



    public CobroPendiente importe(int importe) {
        bitBuffer.setAlignedInteger(64, importe);
        return this;
    }

    public CobroPendiente vencimiento(int vencimiento) {
        bitBuffer.setIntegerNBits(96, 16, vencimiento);
        return this;
    }

    public CobroPendiente kwh(int kwh) {
        bitBuffer.setIntegerNBits(112, 16, kwh);
        return this;
    }

    public CobroPendiente concepto(String concepto) {
        // A null concepto stores 0, the value the getter maps back to null.
        bitBuffer.setIntegerNBits(128, 2, concepto == null ? 0 : Conceptos.wordByName(concepto).index);
        return this;
    }

    public CobroPendiente concepto(Conceptos.Word concepto) {
        bitBuffer.setIntegerNBits(128, 2, concepto == null ? 0 : concepto.index);
        return this;
    }




    private static ByteStore defaultByteStore() {
        // 130 matches the bit offset where the concepto field ends.
        ByteBuffer byteBuffer = MemoryUtils.allocBuffer(130L);
        MemoryAddress address = MemoryAddress.of(byteBuffer);
        return new ByteBufferStore(byteBuffer, address, 0, byteBuffer.capacity());
    }
}
