/*
 * Reads and writes one fixed-width 17-byte record directly in the bitBuffer provided by
 * Transaction. The layout matches the sale record in this package, except that the 16-bit field at
 * bit 96 is diasVencidos. The fields are ocr (64 bits at 0), importe (32 bits at 64), diasVencidos
 * (16 bits at 96), kwh (16 bits at 112) and concepto (8-bit index at 128). A record owns a freshly
 * allocated buffer or wraps a caller's ByteStore, and each setter returns the record for chaining.
 * A nested Split enum maps qualified names to constants.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;
import io.provista.datahub.wordbag.Conceptos;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VentaPendienteCobro extends Transaction {
    /**
     * 136 bits of fields (64 + 32 + 16 + 16 + 8) round to exactly 17 bytes, so every accessor
     * offset stays inside a SIZE-byte store.
     */
    public static final int SIZE = 17;

    public VentaPendienteCobro() {
        super(defaultByteStore());
    }

    /**
     * Wraps an existing store without copying through this class, so writes are visible to anyone
     * else reading that store; it needs at least SIZE bytes.
     */
    public VentaPendienteCobro(ByteStore store) {
        super(store);
    }

    public int size() {
        return SIZE;
    }

    /**
     * ocr doubles as the record id used by the base class.
     */
    protected long id() {
        return ocr();
    }

    public long ocr() {
        return bitBuffer.getAlignedLong(0);
    }

    public Integer importe() {
        return bitBuffer.getAlignedInteger(64);
    }

    /**
     * Reads the 16 bits at offset 96, the slot the sale record uses for days billed.
     */
    public Integer diasVencidos() {
        return bitBuffer.getIntegerNBits(96, 16);
    }

    public Integer kwh() {
        return bitBuffer.getIntegerNBits(112, 16);
    }

    public Conceptos.Word concepto() {
        int value = bitBuffer.getIntegerNBits(128, 8);
        // Index 0 is the null marker written by both concepto setters, so it is returned as null
        // without a Conceptos lookup.
        return value == 0L ? null : Conceptos.wordByIndex(value);
    }

    public VentaPendienteCobro ocr(long ocr) {
        bitBuffer.setAlignedLong(0, ocr);
        return this;
    }

    public VentaPendienteCobro importe(int importe) {
        bitBuffer.setAlignedInteger(64, importe);
        return this;
    }

    public VentaPendienteCobro diasVencidos(int diasVencidos) {
        bitBuffer.setIntegerNBits(96, 16, diasVencidos);
        return this;
    }

    public VentaPendienteCobro kwh(int kwh) {
        bitBuffer.setIntegerNBits(112, 16, kwh);
        return this;
    }

    public VentaPendienteCobro concepto(String concepto) {
        // Null maps to 0, which concepto() turns back into null. Otherwise only the index of the
        // Conceptos word found by name is kept in the 8-bit slot.
        bitBuffer.setIntegerNBits(128, 8, concepto == null ? 0 : Conceptos.wordByName(concepto).index);
        return this;
    }

    public VentaPendienteCobro concepto(Conceptos.Word concepto) {
        bitBuffer.setIntegerNBits(128, 8, concepto == null ? 0 : concepto.index);
        return this;
    }

    private static ByteStore defaultByteStore() {
        // Allocates SIZE bytes and wraps them as a store spanning offset 0 to the buffer's full
        // capacity.
        ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
        MemoryAddress address = MemoryAddress.of(buffer);
        return new ByteBufferStore(buffer, address, 0, buffer.capacity());
    }

    /**
     * Every constant overrides qn() to return its own name, and splitByQn compares against that
     * string.
     */
    public enum Split {
        D2 {
            @Override
            public String qn() {
                return "D2";
            }
        },
        DA {
            @Override
            public String qn() {
                return "DA";
            }
        },
        DB {
            @Override
            public String qn() {
                return "DB";
            }
        },
        DC {
            @Override
            public String qn() {
                return "DC";
            }
        },
        DD {
            @Override
            public String qn() {
                return "DD";
            }
        },
        DF {
            @Override
            public String qn() {
                return "DF";
            }
        },
        DG {
            @Override
            public String qn() {
                return "DG";
            }
        },
        DJ {
            @Override
            public String qn() {
                return "DJ";
            }
        },
        DK {
            @Override
            public String qn() {
                return "DK";
            }
        },
        DL {
            @Override
            public String qn() {
                return "DL";
            }
        },
        DM {
            @Override
            public String qn() {
                return "DM";
            }
        },
        DN {
            @Override
            public String qn() {
                return "DN";
            }
        },
        DP {
            @Override
            public String qn() {
                return "DP";
            }
        },
        DU {
            @Override
            public String qn() {
                return "DU";
            }
        },
        DV {
            @Override
            public String qn() {
                return "DV";
            }
        },
        DW {
            @Override
            public String qn() {
                return "DW";
            }
        },
        DX {
            @Override
            public String qn() {
                return "DX";
            }
        };

        public static Split splitByQn(String qn) {
            // Linear search over all constants with case-sensitive equals. A name not listed, or a
            // null argument, returns null rather than throwing.
            return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
        }

        public abstract String qn();
    }

}
