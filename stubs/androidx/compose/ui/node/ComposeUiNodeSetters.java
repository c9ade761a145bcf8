// Stand-in for the fields compiled-form code reads on Compose's ComposeUiNode.Companion:
// b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy,
// g = SetCompositeKeyHash.
package androidx.compose.ui.node;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUiNodeSetters {
    public final Function0<ComposeUiNode> b = LayoutNode::new;
    public final Function2<ComposeUiNode, Modifier, Unit> d = (node, m) -> {
        ((LayoutNode) node).setModifier(m);
        return Unit.INSTANCE;
    };
    /**
     * Ignores the node and the locals it is given, whereas Compose stores the resolved composition
     * locals on the node.
     */
    public final Function2<ComposeUiNode, PersistentCompositionLocalMap, Unit> e = (node, m) -> Unit.INSTANCE;
    public final Function2<ComposeUiNode, MeasurePolicy, Unit> f = (node, p) -> {
        ((LayoutNode) node).setMeasurePolicy(p);
        return Unit.INSTANCE;
    };
    public final Function2<ComposeUiNode, Integer, Unit> g = (node, k) -> Unit.INSTANCE;
}
