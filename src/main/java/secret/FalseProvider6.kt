/*
 * A no-argument function object that always returns false.
 */
package secret

object FalseProvider6 : () -> Boolean {
   override fun invoke(): Boolean {
      return false
   }
}
