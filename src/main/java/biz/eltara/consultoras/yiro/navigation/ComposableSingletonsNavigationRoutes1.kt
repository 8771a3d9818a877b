package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import biz.eltara.consultoras.yiro.ui.terms.TermsRoute

/**
 * Destination content that shows the terms screen.
 */
internal val termsContent: @Composable (NavBackStackEntry) -> Unit = {
    TermsRoute()
}
