/*
 * Two string identifier constants, declared at top level for shared use.
 */
package com.oblavan.capabilities.remoteconfig

const val REFERRALS_ID = "referrals"
const val EARNINGS_AND_BENEFITS_ID = "earnings_and_benefits"
