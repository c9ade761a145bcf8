/*
 * One Comparator holding two orderings, chosen by number. With 0, the wrapped comparator decides
 * first and ties fall back to comparing DeviceEntity names. With any other value, MaterialButtons
 * sort by their o flag, then by pressed state, then by position in the toggle group.
 */
package app.devicescan.ui;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.common.AndroidUtils;
import app.model4.DeviceEntity;


/**
 * number selects the ordering and the type container must have. 0 needs a Comparator; any
 * other value needs a MaterialButtonToggleGroup.
 */
public final class ButtonOrderComparator implements java.util.Comparator {

    public final int number;
    public final Object container;

    public ButtonOrderComparator(Object target, int condition) {

        super();

        number = condition;
        container = target;
    }

    @Override
    public int compare(Object left, Object right) {

        switch (number) {

            default:
                MaterialButton button1 = (MaterialButton) left;
                MaterialButton button2 = (MaterialButton) right;

                // Boolean.compareTo puts false before true, so a button whose o is false sorts
                // first; for example, o false against o true yields a negative result.
                int equal = Boolean.valueOf(button1.o).compareTo(Boolean.valueOf(button2.o));

                if (equal == 0) {
                    equal = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));

                    if (equal == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) container;

                        // The last tie-break uses child order in the group, so buttons with equal
                        // flags keep layout order; a button not in the group gets index -1 and
                        // sorts before the rest.
                        equal = Integer.valueOf(group.indexOfChild(button1)).compareTo(Integer.valueOf(group.indexOfChild(button2)));
                    }
                }

                return equal;

            case 0:
                int value = ((java.util.Comparator) container).compare(left, right);

                if (value != 0) {
                    return value;
                }

                DeviceEntity type1 = (DeviceEntity) left;
                DeviceEntity type2 = (DeviceEntity) right;

                return AndroidUtils.compareNames(type1.name, type2.name);
        }

    }

}
