/*
 * Pairs an id with its list of Transaction records as a data class.
 */
package biz.eltara.consultoras.yiro.model

data class Movements(val id: String, val transactions: List<Transaction>)
