/*
 * Suspending function object that reports whether its argument is non-null.
 */
package secret

class NonNullCheckLambda {
  suspend operator fun invoke(value: Any?) = (value != null)
}
