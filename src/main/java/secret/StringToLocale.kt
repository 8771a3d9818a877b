/*
 * Function object that wraps a language tag string into a Compose Locale.
 */
package secret

import androidx.compose.ui.text.intl.Locale

object StringToLocale : (String) -> Locale {
    override fun invoke(it: String): Locale = Locale(it)
}
