/*
 * Holds one analytics event: a required payload plus a priority and optional product data,
 * compared and hashed field by field so equal events collapse in hash-based collections.
 */
package app.analytics.event;

public final class Event {
    public final Priority priority;
    public final ProductData productData;
    public final Object payload;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked; equals and hashCode dereference priority directly, so they need
        // it non-null, while productData alone may be null.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData productData = event.productData;
                ProductData productData2 = this.productData;
                // Two events with null productData count as equal; a null on one side only gives
                // false.
                if (productData2 == null) {
                    if (productData == null) {
                        return true;
                    }
                } else if (productData2.equals(productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field folds in by multiplying the running value by 1000003 and XORing the field's
        // hash, with int overflow wrapping silently; a null productData contributes 0.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        // code and eventContext are always printed as the literal text null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
