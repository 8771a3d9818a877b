/*
 * Waits for the given delay, copies the catalog screen's URL to the clipboard, and then reports a
 * link-copied snackbar intent through the callback.
 */
package secret

import android.content.Context

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

import kotlinx.coroutines.delay

suspend fun copyLinkAction(
    LINK_COPY_DELAY: Long,
    screenState: CatalogScreenDataModel,
    context: Context,
    onSnackBar: (CatalogIntent.ShowLinkCopiedSnackBar)-> Unit
    ) {
        delay(LINK_COPY_DELAY)
        CommonUtils.copyTextToClipboard(screenState.catalogUrl, context, false)
        // This runs only after the copy call has returned.
        onSnackBar(CatalogIntent.ShowLinkCopiedSnackBar("Link copiado"))

}
