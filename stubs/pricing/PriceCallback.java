// Stand-in for the billing library's callback of a product's price.
package pricing;

public interface PriceCallback {}
