// Stand-in for an obfuscated Play Billing class: BillingResult (a: the response code, 0 = OK,
// b: the debug message).
package v;

public class d {
    public final int a;
    public final String b;

    public d(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
