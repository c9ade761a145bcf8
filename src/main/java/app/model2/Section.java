/*
 * Entity subtype that passes its handler and DeviceInfo unchanged to Entity.
 */
package app.model2;

import info.DeviceInfo;

public final class Section extends Entity {

    public Section(NumPadButton handler, DeviceInfo info) {
        super(handler, info);
    }
}
