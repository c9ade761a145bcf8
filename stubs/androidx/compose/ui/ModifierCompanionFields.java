// Stand-in for the fields compiled-form code reads on Compose's Modifier.Companion (`a` is the
// empty modifier itself).
package androidx.compose.ui;

public abstract class ModifierCompanionFields {
    public final Modifier.Companion a = (Modifier.Companion) this;
}
