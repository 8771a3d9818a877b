/*
 * Gathers debt, billing, campaign and pending-order details into one immutable value, with nested
 * multi-billing details and debt data.
 */
package com.oblavan.home.models.debt

import com.oblavan.common.model.debt.DebtData

/**
 * Every property has a default, so DebtInfo() builds an empty instance.
 */
data class DebtInfo(
    val consultantName: String = "",
    val campaign: String = "",
    val billingDate: String = "",
    val amount: String = "",
    val dueDate: String = "",
    val noFormattedDueDate: String = "",
    val multiBillingDetails: MultiBillingDetails = MultiBillingDetails(),
    val hasPendingOrder: Boolean = false,
    val debtData: DebtData = DebtData(),
    val countryISO: String = ""
)
