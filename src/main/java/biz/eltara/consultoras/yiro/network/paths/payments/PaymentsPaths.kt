/*
 * Relative payment endpoint paths, most scoped by a {userId} placeholder, plus the placeholder
 * names themselves.
 */
package biz.eltara.consultoras.yiro.network.paths.payments

const val SEND_MONEY = "sendmoney"
const val CANCEL_LINK: String = "{userId}/charges/{linkId}"
const val CLIENTS_AND_DEBT_PENDING_PAYMENTS: String = "{userId}/charge"
const val CHARGE_LIST: String = "{userId}/chargelist"
/**
 * Same text as the {userId} and {linkId} placeholders, so these constants can name them.
 */
const val USER_ID: String = "userId"
const val LINK_ID: String = "linkId"
const val DEBT_BALANCE: String = "{userId}/debtbalance"
const val DEBT_PAYMENT: String = "{userId}/payoff"
