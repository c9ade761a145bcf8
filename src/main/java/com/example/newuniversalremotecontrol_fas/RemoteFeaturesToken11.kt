/*
 * Captures the nullable RemoteFeatures type as a Gson TypeToken for deserialization.
 */
package com.example.newuniversalremotecontrol_fas

import com.example.newuniversalremotecontrol_fas.domain.model.RemoteFeatures
import com.google.gson.reflect.TypeToken

class RemoteFeaturesToken : TypeToken<RemoteFeatures?>() {}
