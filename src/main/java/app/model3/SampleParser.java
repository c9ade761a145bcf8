/*
 * Declares how a device's JSON object is turned into one TimedSample.
 */
package app.model3;

import device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public interface SampleParser {
    TimedSample parse(DeviceInfo deviceInfo, JSONObject json) throws JSONException;
}
