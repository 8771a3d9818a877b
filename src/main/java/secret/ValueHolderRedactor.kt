/*
 * Function object mapping each ValueHolder to its redactedCopy() result.
 */
package secret

import contacts.core.ValueHolder

internal object ValueHolderRedactor: (ValueHolder) -> ValueHolder {
    override fun invoke(valueHolder: ValueHolder): ValueHolder =
        valueHolder.redactedCopy()
}
