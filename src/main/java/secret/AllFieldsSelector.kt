/*
 * Selects fields by ignoring its argument and always returning Fields.Required.all.
 */
package secret

import contacts.core.Fields

object AllFieldsSelector : (Fields) -> Collection<*> {
    override fun invoke(fields: Fields): Collection<*> = Fields.Required.all
}
