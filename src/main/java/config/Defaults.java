/*
 * Holds one shared DeviceInfo, built with 15, as a static constant.
 */
package config;

import app.domain.device.DeviceInfo;

public abstract class Defaults {
    public static final DeviceInfo limiter = new DeviceInfo(15);
}
