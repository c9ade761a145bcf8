/*
 * Callback that receives the id of the provider a user tapped.
 */
package org.torvotro.irremote.adapters;

public interface OnProviderClickListener {
    void onProviderClick(int id);
}
