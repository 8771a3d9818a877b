package secret

import contacts.core.AbstractDataField
import contacts.core.Fields

/**
 * Provides all fields of [Fields.Required] as a sequence.
 */
object RequiredFieldsSequenceProvider2 : () -> Sequence<AbstractDataField> {
    /**
     * Each call wraps Fields.Required.all in a new lazy sequence.
     */
    override fun invoke(): Sequence<AbstractDataField> = Fields.Required.all.asSequence()
}
