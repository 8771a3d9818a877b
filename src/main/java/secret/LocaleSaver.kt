/*
 * Saves a Compose Locale as its language tag string for saveable state. The scope is not used.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.intl.Locale

object LocaleSaver : Function2<SaverScope, Locale, Any> {

    override fun invoke(scope: SaverScope, locale: Locale): Any {
        return locale.toLanguageTag()
    }
}
