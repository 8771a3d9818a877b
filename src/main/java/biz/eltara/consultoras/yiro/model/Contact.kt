/*
 * Holds a mutable name and number pair, both defaulting to empty strings.
 */
package biz.eltara.consultoras.yiro.model

data class Contact(
		var name: String = "",
		var number: String = ""
)
