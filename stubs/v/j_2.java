// Stand-in for an obfuscated Play Billing class: QueryProductDetailsParams and its builder (a(list)
// sets the products to query; new j_2(builder) builds the params from a builder).
package v;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final List<Object> b = new ArrayList<>();

    public j_2() {
    }

    public j_2(j_2 builder) {
        b.addAll(builder.b);
    }

    public j_2 a(List<?> products) {
        b.clear();
        b.addAll(products);
        return this;
    }
}
