/*
 * Function object that maps any non-null value to its toString result.
 */
package secret

object ToStringLambda : Function1<Any, String> {
    override operator fun invoke(it: Any): String = it.toString()
}
