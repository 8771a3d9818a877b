/*
 * Looks up an enum constant by its exact, case-sensitive name; unknown names give null, not an
 * exception.
 */
package biz.eltara.consultoras.yiro.model.enums

inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? =
    enumValues<T>().find { it.name == name }
