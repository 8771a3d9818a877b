/*
 * A predicate that accepts every value, null included.
 */
package secret

object AlwaysTrueLambda : (Any?) -> Boolean {
   override fun invoke(value: Any?): Boolean {
      return true
   }
}
