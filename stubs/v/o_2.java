// Stand-in for an obfuscated Play Billing table of BillingResults: k = the service timed out.
package v;

public final class o_2 {
    public static final d k = new d(-3, "Timeout communicating with service.");

    private o_2() {
    }
}
