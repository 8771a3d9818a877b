/*
 * Passes the loaded catalog state and the UI action callback unchanged to CatalogScreen, adding
 * nothing of its own.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.intents.CatalogActions
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.view.CatalogScreen

@Composable
internal fun CatalogScreenContent3(
    catalogData: CatalogViewStates.LoadedData,
    onAction: (CatalogActions.UiAction) -> Unit,
) = CatalogScreen(catalogData, onAction)
