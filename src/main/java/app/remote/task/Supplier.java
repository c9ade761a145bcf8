/*
 * Single-method source of an untyped value, implemented by InstanceSupplier, LazySupplier and
 * MemoizingSupplier.
 */
package app.remote.task;

public interface Supplier {
   Object get();
}
