/*
 * Wraps one ViewState reference, fixed at construction and never reassigned.
 */
package app.holder;

public final class ViewStateHolder {
    public final ViewState state;

    public ViewStateHolder(ViewState state) {
        this.state = state;
    }
}
