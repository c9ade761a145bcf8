// Stand-in for an obfuscated Play Billing service connection: c is its billing client (a: the
// connection state, g: the bound service, f: the event logger); a(result) ends the setup with a
// BillingResult.
package v;

public class n_2 {
    public final Client c = new Client();
    public void a(Object billingResult) {
    }

    public static final class Client {
        public int a;
        public Object g;
        public final Logger f = new Logger();
    }

    public static final class Logger {
        public void o(Object entry) {
        }
    }
}
