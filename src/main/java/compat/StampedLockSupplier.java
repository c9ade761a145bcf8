/*
 * Supplies a Lock view of a shared StampedLock, the read or the write view by mode. Each get
 * returns the view without acquiring it.
 */
package compat;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class StampedLockSupplier implements Supplier {
	public final StampedLock lock;
	// 0 supplies the read view, anything else the write view
	public final int mode;

	public StampedLockSupplier(StampedLock lock, int mode) {
		this.mode = mode;
		this.lock = lock;
	}

	@Override
	public final Object get() {
		switch (this.mode) {
		case 0: {
			return lock.asReadLock();
		}

		default: {
			return lock.asWriteLock();
		}
		}
	}
}
