/*
 * Node of a linked segment list whose removal is driven by one packed atomic counter: the bits
 * from 16 up count pointers still referring to the segment, and the low 16 bits count cleaned
 * slots. A segment counts as removable once no pointers remain, every slot is cleaned and
 * getNext() is non-null, so the tail is never removable.
 */
package app.collections.heap;

import app.continuation.CoroutineContextProvider;
import coroutines.NavigationAction;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Segment extends ListNode implements NavigationAction {

    public static final AtomicIntegerFieldUpdater<Segment> cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public final long id;

    // Pointer count lives in the bits from 16 up, cleaned slot count below
    @SuppressWarnings("unused")
    private volatile int cleanedAndPointers;

    public Segment(long id, Segment previous, int pointers) {
        super(previous);
        this.id = id;
        // The starting pointer count is shifted into the upper bits; pointers = 2 gives 2 << 16 =
        // 131072 with zero cleaned slots.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getMaxSlots();

    @Override
    public final boolean isRemovable() {
        AtomicIntegerFieldUpdater<Segment> updater = cleanedAndPointersUpdater;
        // For slot counts below 65536, equality with getMaxSlots() holds only when the pointer
        // part is zero, because each pointer adds 65536.
        return updater.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean tryDecrementPointers() {
        // Drops one pointer (65536 = 1 << 16) and reports whether that left the segment removable;
        // with one pointer, 32 max slots and all cleaned, 65568 - 65536 = 32, so it returns true.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public abstract void clearSlot(int index, CoroutineContextProvider context);

    public final void onSlotCleaned() {
        // Cleaning the last slot removes the segment right away only if no pointers remain; any
        // pointer keeps the value above getMaxSlots().
        int value = cleanedAndPointersUpdater.incrementAndGet(this);
        if (value == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater<Segment> updater;
        int oldValue;
        do {
            updater = cleanedAndPointersUpdater;
            oldValue = updater.get(this);
            // Refuses to revive a segment that is already removable; otherwise the CAS loop adds
            // one pointer, retrying when another thread changed the counter between read and swap.
            if (oldValue == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, oldValue, oldValue + 65536));
        return true;
    }
}
