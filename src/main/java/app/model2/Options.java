/*
 * Mutable holder of text fields, boolean flags and a source DeviceInfo, with no behaviour of its
 * own.
 */
package app.model2;

import app.domain.device.DeviceInfo;

public final class Options {

    public String title;
    public String subtitle;
    public boolean enabled;
    public boolean pinned;
    public boolean visible;
    public boolean locked;
    public boolean expanded;
    public DeviceInfo source;
}
