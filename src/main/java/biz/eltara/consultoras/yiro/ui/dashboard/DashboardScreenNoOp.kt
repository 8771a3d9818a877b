/*
 * A shared empty callback for parameters that need a () -> Unit but should do nothing.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

val DashboardScreenNoOp: () -> Unit = {}
