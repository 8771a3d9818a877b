/*
 * Wraps the isNotNullOrBlank check of a nullable string as a reusable predicate.
 */
package secret

import contacts.core.entities.isNotNullOrBlank

object NotBlankPredicate : Function1<String?, Boolean> {
    override fun invoke(string: String?): Boolean = string.isNotNullOrBlank()
}
