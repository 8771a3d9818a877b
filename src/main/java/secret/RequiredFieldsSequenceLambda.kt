/*
 * Returns every field in Fields.Required.all as a Sequence, which is traversed lazily by whoever
 * consumes it.
 */
package secret

import contacts.core.Fields

object RequiredFieldsSequenceLambda : () -> Sequence<Any>{

    override fun invoke(): Sequence<Any>{

        return Fields.Required.all.asSequence()

    }

}
