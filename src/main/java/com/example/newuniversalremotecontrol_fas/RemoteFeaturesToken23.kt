/*
 * Declared with a non-null type argument, but Gson's runtime Type has no Kotlin nullability, so it
 * matches its siblings.
 */
package com.example.newuniversalremotecontrol_fas

import com.example.newuniversalremotecontrol_fas.domain.model.RemoteFeatures
import com.google.gson.reflect.TypeToken

class RemoteFeaturesFailureToken :  TypeToken<RemoteFeatures>() {}
