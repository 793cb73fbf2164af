// Stand-in for the io.intino.alexandria framework's led Transaction, which no registry here serves.
package io.intino.alexandria.led;

import io.intino.alexandria.led.buffers.store.ByteStore;

/**
 * A fixed-width record whose fields are bit ranges of its store.
 */
public abstract class Transaction {
	protected final BitBuffer bitBuffer;

	public Transaction(ByteStore store) {
		this.bitBuffer = new BitBuffer(store);
	}

	public abstract int size();

	protected abstract long id();
}
