package com.oblavan.home.view.home.components

/**
 * How a multi-billing campaign offers its dates: an advanced date, a postponed date, or both.
 * getMultiBillingType picks it from the dates the backend sends.
 */
enum class BillingType {
    ADVANCE_DATE,
    POST_DATE,
    DUAL_DATE
}
