// Stand-in for the billing library's holder of the current subscription's product id.
package subscription;

public final class SubscriptionState {
    public static String value = "";

    private SubscriptionState() {}
}
