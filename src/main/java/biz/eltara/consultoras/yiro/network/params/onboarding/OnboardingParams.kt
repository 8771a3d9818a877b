/*
 * Key names for onboarding requests: the onboarding id and three HTTP header names.
 */
package biz.eltara.consultoras.yiro.network.params.onboarding

const val ONBOARDING_ID = "onboardingId"
const val X_JWT_AUTH_HEADER = "X-Jwt-Auth"
const val X_SESSION_MOBILE_HEADER = "X-Session-Mobile"
const val IDENTIFIER_HEADER = "identifier"
