/*
 * Saver step that turns a LocaleList into a list holding one saved entry per locale, in the same
 * order, using Locale.Saver within the given saver scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.save

object LocaleListSaver : Function2<SaverScope, LocaleList, List<Any>> {
    override fun invoke(
        scope: SaverScope,
        list: LocaleList,
    ): List<Any> {
        val localeList = list.localeList
        // The list is presized to the locale count, so an empty LocaleList yields an empty list.
        return ArrayList<Any>(localeList.size).also { out ->
            for (i in 0 until localeList.size) {
                out.add(save(localeList[i], Locale.Saver, scope))
            }
        }
    }
}
