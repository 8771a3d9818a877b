/*
 * Parameter keys for user validation: a country code and a consultant code.
 */
package biz.eltara.consultoras.yiro.network.params.validateuser

const val COUNTRY_CODE_PARAM = "countryCode"
const val CONSULTANT_CODE_PARAM = "consultantCode"
