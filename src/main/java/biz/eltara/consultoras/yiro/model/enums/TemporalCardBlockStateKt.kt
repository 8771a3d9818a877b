/*
 * Negates a Boolean, turning BLOCK into UNBLOCK and back; JvmName fixes the Java class name.
 */
@file:JvmName("TemporalCardBlockStateKt")

package biz.eltara.consultoras.yiro.model.enums

fun Boolean.blockStateNot(): Boolean = !this
