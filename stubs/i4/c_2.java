// Stand-in for an obfuscated kotlin.collections.builders.ListBuilder: a list that is built and then
// frozen. b = its length, c = frozen, d = the shared empty frozen list, i() = fail when frozen.
package i4;

import java.util.AbstractList;
import java.util.Arrays;

public final class c_2 extends AbstractList<Object> {
    public static final c_2 d;

    static {
        d = new c_2(0);
        d.c = true;
    }

    public Object[] a;
    public int b;
    public boolean c;

    public c_2(int initialCapacity) {
        this.a = new Object[initialCapacity];
    }

    public void i() {
        if (c) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + b);
        }
        return a[index];
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public void add(int index, Object element) {
        i();
        if (index < 0 || index > b) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + b);
        }
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(10, a.length + (a.length >> 1)));
        }
        System.arraycopy(a, index, a, index + 1, b - index);
        a[index] = element;
        b++;
        modCount++;
    }
}
