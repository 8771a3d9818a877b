/*
 * Carries query values for a request; every field has a default, so callers set only what they
 * need. versAchievementsCB alone starts at 2, and the strings start at null.
 */
package com.oblavan.caminobrillante.models

data class BrillanteRequestParams(
    val campaniaID: Int = 0,
    val regioncode: String? = null,
    val zonecode: String? = null,
    val consecutiveNew: Int = 0,

    val levelCB: Int = 0,

    val versAchievementsCB: Int = 2,

    val cuv: Int = 0,
    val tipo: Int = 0,

    val orderBy: String? = null,
    val filterBy: String? = null,
)
