package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The decision manager (anti-fraud) fields of the additional info; null when none were set.
 */
class DecisionManagerDto(@field:SerializedName("decision_manager") val decisionManager: MutableSet<MapDto>?)
