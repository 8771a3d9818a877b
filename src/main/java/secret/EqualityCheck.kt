/*
 * Two-argument predicate that compares with Kotlin ==, so null equals only null and equals()
 * decides every other case.
 */
package secret

internal object EqualityCheck : Function2<Any?, Any?, Boolean> {
    override fun invoke(a: Any?, b: Any?): Boolean {
        return a == b
    }
}
