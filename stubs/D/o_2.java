// Stand-in for an obfuscated R8 lambda group; kind 25 is the factory of a library-version
// component read from the context (a = kind, b = library name, c = the version extractor).
package D;

import D2.i_2;

public final class o_2 {
    public final int a;
    public final String b;
    public final i_2 c;

    public o_2(int kind, String name, i_2 extractor) {
        this.a = kind;
        this.b = name;
        this.c = extractor;
    }
}
