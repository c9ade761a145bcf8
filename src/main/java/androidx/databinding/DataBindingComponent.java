package androidx.databinding;

/**
 * The app's binding-adapter component, which the binding classes take; no layout here binds
 * through instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
