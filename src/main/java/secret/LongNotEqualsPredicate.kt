/*
 * A predicate that is true for every Long except the stored value.
 */
package secret

class LongNotEqualsPredicate(val value: Long) : Function1<Long, Boolean> {
    override operator fun invoke(candidate: Long): Boolean {
        return candidate != value
    }
}
