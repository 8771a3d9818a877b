/*
 * Builds a field Include covering BlockedNumbersFields each time it is called.
 */
package secret

import contacts.core.BlockedNumbersFields
import contacts.core.Include

object BlockedNumbersIncludeLambda : () -> Any {
    override fun invoke(): Any {
        return Include(BlockedNumbersFields)
    }
}
