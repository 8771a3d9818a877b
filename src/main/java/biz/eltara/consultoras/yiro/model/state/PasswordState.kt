/*
 * Immutable password screen state: terms loading starts true while screen loading starts false,
 * and a nullable biometric flag defaults to null rather than false.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class PasswordState(
    val isLoadingScreen: Boolean = false,
    val isLoadingTerms: Boolean = true,
    val exception: YiroException? = null,
    val password: String = "",
    val isTermChecked: Boolean = false,
    val isPreviousEnabled: Boolean = true,
    val isShowingBottomSheet: Boolean = false,
    val passedBiometric: Boolean? = null,
)
