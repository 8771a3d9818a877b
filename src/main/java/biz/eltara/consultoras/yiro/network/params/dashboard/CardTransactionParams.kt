/*
 * Parameter keys for card transaction requests, plus the fixed text value sent for hasAuthCode.
 */
package biz.eltara.consultoras.yiro.network.params.dashboard

const val CARD_ID_PARAM = "cardId"
const val LIMIT_PARAM = "limit"
const val DATE_PARAM = "date"
const val TRANSACTION_CODE_PARAM = "transactionCode"
const val PAGE_PARAM = "page"
const val DAYS_PARAM = "days"
const val HAS_AUTH_CODE_PARAM = "hasAuthCode"
const val HAS_AUTH_CODE = "true"
