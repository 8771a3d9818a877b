/*
 * Dashboard navigation targets as a plain enum without attached values.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class DashboardRoutes {
    SEE_ALL_MOVEMENTS, PAY_DEBT, CLIENTS_DEBT
}
