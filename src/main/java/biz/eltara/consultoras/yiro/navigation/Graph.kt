/*
 * Closed set of top-level navigation graphs, each bound to one fixed route string.
 */
package biz.eltara.consultoras.yiro.navigation

sealed class Graph(val route: String) {
    object Onboarding : Graph(route = "onboardingGraph")
    object Login : Graph(route = "loginGraph")
    object Main : Graph(route = "mainGraph")
}
