/*
 * Each call returns a new, unremembered lambda that navigates to the see-all-movements route.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.enums.DashboardRoutes

fun DashboardSeeAllMovementsNavigation(
    onNavigateNextScreen: (DashboardRoutes) -> Unit
): () -> Unit = {
    onNavigateNextScreen(DashboardRoutes.SEE_ALL_MOVEMENTS)
}
