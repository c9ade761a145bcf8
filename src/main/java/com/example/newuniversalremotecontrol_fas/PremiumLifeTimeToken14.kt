/*
 * Captures the nullable PremiumLifeTime type for Gson, so it survives type erasure.
 */
package com.example.newuniversalremotecontrol_fas

import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import com.google.gson.reflect.TypeToken

class PremiumLifeTimeToken :  TypeToken<PremiumLifeTime?>() {}
