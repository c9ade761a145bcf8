// Stand-in for an obfuscated Crashlytics file store: c is its folder.
package W2;

public final class c_2 {
    public final Object c;

    public c_2(Object folder) {
        this.c = folder;
    }
}
