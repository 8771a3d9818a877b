/*
 * A function object that passes each string to redactString and returns its result.
 */
package secret

import contacts.core.redactString

object RedactStringLambda : (String) -> String {
    override fun invoke(raw: String): String {
        return redactString(raw)
    }
}
