/*
 * Sends a TabVisibility(false) intent to the listener only while TAB_DEMOSTRADORES is the selected
 * tab; for any other tab nothing is sent.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.util.TabTypeEnum
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

suspend fun TabVisibilityUpdater(
            viewModel: CaminoBrillanteViewModel,
            onTabVisibilityListener: (CaminoBrillanteIntent.TabVisibility) -> Unit
        ) {
            if (viewModel.tabSelected.value == TabTypeEnum.TAB_DEMOSTRADORES) {
                onTabVisibilityListener(CaminoBrillanteIntent.TabVisibility(false))
            }
        }
