/*
 * Stores a payment-like record as a fixed 12-byte binary layout, read and written through the
 * inherited bitBuffer: a 64-bit ocr at bit 0 followed by a 32-bit importe at bit 64. The
 * no-argument constructor gives the record its own freshly allocated buffer, while the ByteStore
 * constructor places it over bytes the caller supplies. Setters write in place and return the same
 * instance, so calls chain, e.g. new Cobro().ocr(7).importe(150). The nested Split enum maps short
 * text codes to constants.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.Transaction;
import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.buffers.store.ByteStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Cobro extends Transaction {
	/**
	 * 8 bytes of ocr plus 4 bytes of importe; size() reports this and defaultByteStore allocates
	 * exactly this many bytes.
	 */
	public static final int SIZE = 12;

	public Cobro() {
		super(defaultByteStore());
	}

	public Cobro(ByteStore store) {
		super(store);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	protected long id() {
		// ocr doubles as the record's identifier for Transaction.
		return ocr();
	}
	public long ocr() {
		return bitBuffer.getAlignedLong(0);
	}
	public Integer importe() {
		return bitBuffer.getAlignedInteger(64);
	}

	public Cobro ocr(long ocr) {
		bitBuffer.setAlignedLong(0, ocr);
		return this;
	}

	public Cobro importe(int importe) {
		bitBuffer.setAlignedInteger(64, importe);
		return this;
	}

	private static ByteStore defaultByteStore() {
		ByteBuffer buffer = MemoryUtils.allocBuffer(SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		return new ByteBufferStore(buffer, address, 0, buffer.capacity());
	}

	/**
	 * Each constant's qn() returns its own name as text.
	 */
	public enum Split {
		D2 {
			@Override
			public String qn() {
				return "D2";
			}
		}, DA {
			@Override
			public String qn() {
				return "DA";
			}
		}, DB {
			@Override
			public String qn() {
				return "DB";
			}
		}, DC {
			@Override
			public String qn() {
				return "DC";
			}
		}, DD {
			@Override
			public String qn() {
				return "DD";
			}
		}, DF {
			@Override
			public String qn() {
				return "DF";
			}
		}, DG {
			@Override
			public String qn() {
				return "DG";
			}
		}, DJ {
			@Override
			public String qn() {
				return "DJ";
			}
		}, DK {
			@Override
			public String qn() {
				return "DK";
			}
		}, DL {
			@Override
			public String qn() {
				return "DL";
			}
		}, DM {
			@Override
			public String qn() {
				return "DM";
			}
		}, DN {
			@Override
			public String qn() {
				return "DN";
			}
		}, DP {
			@Override
			public String qn() {
				return "DP";
			}
		}, DU {
			@Override
			public String qn() {
				return "DU";
			}
		}, DV {
			@Override
			public String qn() {
				return "DV";
			}
		}, DW {
			@Override
			public String qn() {
				return "DW";
			}
		}, DX {
			@Override
			public String qn() {
				return "DX";
			}
		};

		public abstract String qn();

		public static Split splitByQn(String qn) {
			// Linear scan over values(). It returns null when no constant matches, including a
			// null qn, since equals(null) is false. E.g. "DK" yields DK, but "dk" yields null.
			return Arrays.stream(Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

}
