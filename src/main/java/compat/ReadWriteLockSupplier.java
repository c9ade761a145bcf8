/*
 * Supplies one view of a shared ReadWriteLock, chosen by mode. Each get returns that lock object
 * without acquiring it.
 */
package compat;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class ReadWriteLockSupplier implements Supplier {
	public final ReadWriteLock lock;
	// 0 supplies the read lock, anything else the write lock
	public final int mode;

	public ReadWriteLockSupplier(ReadWriteLock lock, int mode) {
		this.mode = mode;
		this.lock = lock;
	}

	@Override
	public final Object get() {
		switch (this.mode) {
		case 0: {
			return lock.readLock();
		}

		default: {
			return lock.writeLock();
		}
		}
	}
}
