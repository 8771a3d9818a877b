/*
 * Maps any Redactable to the result of its redactedCopy.
 */
package secret

import contacts.core.Redactable

private object RedactedCopyMapper : (Redactable) -> Redactable {
    override fun invoke(redactable: Redactable): Redactable =
        redactable.redactedCopy()
}
