// Stand-in for an obfuscated Play Billing class: QueryProductDetailsParams.Product's builder
// (a: the product id, b: the product type "inapp"/"subs"; a() builds the product).
package N2;

public class d {
    public String a;
    public String b;

    public d a() {
        d product = new d();
        product.a = a;
        product.b = b;
        return product;
    }
}
