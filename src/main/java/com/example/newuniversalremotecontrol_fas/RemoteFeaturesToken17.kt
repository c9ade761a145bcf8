/*
 * Gson TypeToken for nullable RemoteFeatures, capturing the same type as RemoteFeaturesToken.
 */
package com.example.newuniversalremotecontrol_fas

import com.example.newuniversalremotecontrol_fas.domain.model.RemoteFeatures
import com.google.gson.reflect.TypeToken

class RemoteFeaturesFallbackToken :  TypeToken<RemoteFeatures?>() {}
