/*
 * A serializable holder for a regex; on deserialization, readResolve replaces it with a Regex
 * compiled from the stored pattern and flags.
 */
package secret

import java.io.Serializable
import java.util.regex.Pattern
import kotlin.text.Regex

class SerializedRegex(
    val pattern: String,
    val flags: Int
) : Serializable {
    private fun readResolve(): Any = Regex(Pattern.compile(pattern, flags))

    companion object {
        private const val serialVersionUID = 0L
    }
}
