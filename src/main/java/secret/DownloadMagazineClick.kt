/*
 * Click callback that reads the currently selected magazine and passes a download intent carrying
 * the context to the handler.
 */
package secret

import android.content.Context

import androidx.compose.runtime.MutableIntState

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogMagazine

internal class DownloadMagazineClick(
    private val onMagazineSelected: (CatalogIntent.DownloadMagazine) -> Unit,
    private val context: Context,
    private val magazines: List<CatalogMagazine>,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // getOrNull yields null for an index out of range, for example -1 or past the end, so the
        // intent may carry a null magazine.
        val selectedMagazine = magazines.getOrNull(index = selectedIndex.intValue)
        onMagazineSelected(CatalogIntent.DownloadMagazine(context, selectedMagazine))
    }
}
