/*
 * Lowercases a string in the default locale, then title-cases its first character.
 */
package secret

import java.util.Locale

internal val CapitalizeFirstLetter: (String) -> String = { userType ->
    var capitalisedWord = userType.lowercase(Locale.getDefault())
    if (capitalisedWord.isNotEmpty()) {
        val firstLetter = capitalisedWord.first()
        // Example: "hELLO" becomes "hello", then "Hello"; empty input skips this step and stays
        // empty.
        capitalisedWord =
            "${if (firstLetter.isLowerCase()) firstLetter.titlecase(Locale.getDefault()) else firstLetter}${
                capitalisedWord.substring(1)
            }"
    }
    capitalisedWord
}
