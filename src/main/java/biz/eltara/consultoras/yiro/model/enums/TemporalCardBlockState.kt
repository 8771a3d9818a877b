/*
 * Names the two Boolean block states, with true meaning BLOCK and false meaning UNBLOCK.
 */
package biz.eltara.consultoras.yiro.model.enums

object TemporalCardBlockState {
    const val BLOCK = true
    const val UNBLOCK = false
}
