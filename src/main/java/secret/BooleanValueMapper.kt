/*
 * Casts a value to Boolean; null or non-Boolean input throws.
 */
package secret

object BooleanValueMapper:Function1<Any?,Boolean>{
    override fun invoke(p1: Any?): Boolean {
        return p1 as Boolean
     }

}
