/*
 * Holds the exposed relatives in a reassignable list, empty by default.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.ExposedRelative

data class RelativesPoliticExposedPersonState(
    var politicExposedRelativeList: List<ExposedRelative> = emptyList()
)
