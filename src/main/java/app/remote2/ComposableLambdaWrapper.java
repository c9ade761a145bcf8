/*
 * Stores four object slots, an int and a kind code so that one of several composables can be
 * called later, once a caller supplies a Composer and an Integer. invoke switches on kind, casts
 * the slots to the types that branch expects and calls the matching function, returning Unit. What
 * each slot and the int mean depends on kind. The general constructor fills every field directly,
 * while the two typed constructors fix kind at 2 and 7.
 */
package app.remote2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.keypad.IconButtonPanel;
import app.model.promo.ScanResult;
import app.model4.DeviceItem;
import app.model4.RemoteItem;
import app.onboarding2.OnboardingComponents;
import app.remote.home.RemoteItemKt;
import app.room.options.RoomItemKt;
import app.ui.widgets.WidgetComposables;
import app.ui2.BannerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ComposableLambdaWrapper implements TwoArgFunction {

    /**
     * Cases 0 through 6 each have a branch in invoke. Any other value, including the 7 set by the
     * DeviceItem constructor, falls to the default RoomItem branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Six cases hand flags with bit 0 set to RecomposeScopeImplKt.a. Case 2 passes flags as its
     * int argument to showDialog, and the default branch passes it as retryCount.
     */
    public final int flags;

    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        flags = i;
    }

    /**
     * The title lands in first and the BannerComposables in second, the reverse of the parameter
     * order. changed is stored in flags, which case 2 later reads.
     */
    public ComposableLambdaWrapper(BannerComposables composable, String title, int changed, PaddingValues paddingValues, Alignment alignment, int defaults) {
        this.kind = 2;
        this.second = composable;
        this.first = title;
        this.flags = changed;
        this.third = paddingValues;
        this.fourth = alignment;
    }

    /**
     * Kind 7 has no case of its own, so invoke routes these values through the default branch.
     */
    public ComposableLambdaWrapper(DeviceItem device, OneArgFunction action, OneArgFunction onDelete1, OneArgFunction onDelete2, int retryCount, int defaults) {
        this.kind = 7;
        this.first = device;
        this.second = action;
        this.third = onDelete1;
        this.fourth = onDelete2;
        this.flags = retryCount;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer c;
        switch(kind) {
            case 6: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                OneArgFunction onAction = (OneArgFunction)second;
                OneArgFunction onDelete = (OneArgFunction)third;
                OneArgFunction onRetry = (OneArgFunction)fourth;
                // RemoteItemRow is referenced by its full package because the imported
                // RemoteItemKt is the app.remote.home one used in case 4. This call gets no
                // Composer, and each callback must also implement Function1 for the casts to
                // succeed.
                remote.ui.RemoteItemKt.RemoteItemRow((ScanResult)first, (Function1) onAction, (Function1) onDelete, (Function1) onRetry);
                return Unit.INSTANCE;
            }
            case 5: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                PagerState pagerState = (PagerState)first;
                SnapshotStateList bannerList = (SnapshotStateList)second;
                SnapshotStateList iconList = (SnapshotStateList)third;
                MutableIntState bannerIndexState = (MutableIntState)fourth;
                // Cases 5, 4 and 3 pass the Composer and the computed changed value on. With flags
                // 4, RecomposeScopeImplKt.a receives 4 | 1 = 5.
                OnboardingComponents.OnboardingPager(pagerState, bannerList, iconList, bannerIndexState, c, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                OneArgFunction onAction = (OneArgFunction)second;
                OneArgFunction onDelete = (OneArgFunction)third;
                OneArgFunction onRetry = (OneArgFunction)fourth;
                RemoteItemKt.RemoteItem((RemoteItem)first, onAction, onDelete, onRetry, c, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                String numberPart = (String)first;
                String tagPart = (String)second;
                String header2Part = (String)third;
                NoArgFunction retryAction = (NoArgFunction)fourth;
                WidgetComposables.LabeledRow(numberPart, tagPart, header2Part, retryAction, c, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                c = (Composer)o1;
                ((Integer)o2).intValue();
                // showDialog is called on the BannerComposables in second with the title, the int
                // from flags, the padding and the alignment; no Composer reaches it.
                String title = (String)first;
                int iconVector = flags;
                PaddingValues paddingValues = (PaddingValues)third;
                Alignment longClickHandler = (Alignment)fourth;
                int changed =
                        RecomposeScopeImplKt.a(28087);
                ((BannerComposables)second).showDialog(title, iconVector, paddingValues, longClickHandler);
                return Unit.INSTANCE;
            }
            case 1: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                String xmlButtonText = (String)first;
                String xmlButtonTag = (String)second;
                Modifier modifier = (Modifier)third;
                NoArgFunction onClick = (NoArgFunction)fourth;
                // The NoArgFunction in fourth is cast to Function0, so it must implement that
                // interface too.
                IconButtonPanel.LabeledIconButton(xmlButtonText, xmlButtonTag, modifier, (Function0) onClick);
                return Unit.INSTANCE;
            }
            case 0: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(flags | 1);
                String text = (String)first;
                String xmlButtonTag = (String)second;
                Modifier modifier = (Modifier)third;
                List xmlButtonText = (List)fourth;
                LabeledIconKt.LabeledIcon(text, xmlButtonTag, modifier, xmlButtonText);
                return Unit.INSTANCE;
            }
            default: {
                c = (Composer)o1;
                ((Integer)o2).intValue(); int changed =
                        RecomposeScopeImplKt.a(3073);
                DeviceItem wrapper = (DeviceItem)first;
                OneArgFunction action = (OneArgFunction)second;
                OneArgFunction onDelete1 = (OneArgFunction)third;
                OneArgFunction onDelete2 = (OneArgFunction)fourth;
                int retryCount = flags;
                // The default branch reads retryCount from flags and casts all three callbacks to
                // Function1.
                RoomItemKt.RoomItem(wrapper, (Function1) action, (Function1) onDelete1, (Function1) onDelete2, retryCount);
                return Unit.INSTANCE;
            }
        }
    }
}
