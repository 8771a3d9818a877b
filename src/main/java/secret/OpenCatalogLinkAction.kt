/*
 * When invoked, reads the catalog link from the loaded home data and sends it to the intent
 * callback as a custom-tabs open intent.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates

class OpenCatalogLinkAction(
    private val data: HomeViewStates.LoadedData,
    private val onIntent: (HomeIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onIntent.invoke(
            HomeIntent.OpenChromeCustomTabs(
                data.data.catalogData.catalogLink
            )
        )
    }
}
