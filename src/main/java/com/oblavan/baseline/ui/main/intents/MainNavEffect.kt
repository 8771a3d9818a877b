/*
 * Defines the closed set of navigation effects the main screen can emit, some carrying the URL,
 * route, header or package name needed to act on them.
 */
package com.oblavan.baseline.ui.main.intents

import com.oblavan.core.base.NavEffect

/**
 * Implementation of [NavEffect] for the main screen.
 */
sealed class MainNavEffect : NavEffect {
    data class OpenExternalLink(val url: String) : MainNavEffect()
    data class OpenWebView(val url: String, val header: String) : MainNavEffect()
    data class OpenExternalAppOrLink(val packageName: String, val url: String) : MainNavEffect()
    /**
     * These two update effects carry no data, so the route is chosen by which object is emitted.
     */
    data object OpenUpdateScreenWithHomeRoute : MainNavEffect()
    data object OpenUpdateScreenWithLoginRoute : MainNavEffect()
    data object Reload : MainNavEffect()
    data object ClearSession : MainNavEffect()
    data class DeepLinkNavigation(val deepLinkRoute: String) : MainNavEffect()
    /**
     * These three route effects hold the same single string but remain distinct types.
     */
    data class ToolbarItemNavigation(val navigationRoute: String) : MainNavEffect()
    data class BottomBarItemNavigation(val navigationRoute: String) : MainNavEffect()
    data class NativeNavigation(val navigationRoute: String) : MainNavEffect()
}
