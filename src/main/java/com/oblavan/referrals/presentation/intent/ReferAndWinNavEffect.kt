/*
 * Holds the single navigation effect for this screen: closing it.
 */
package com.oblavan.referrals.presentation.intent

import com.oblavan.core.base.NavEffect

sealed class ReferAndWinNavEffect : NavEffect {
    data object CloseReferAndWinScreen : ReferAndWinNavEffect()
}
