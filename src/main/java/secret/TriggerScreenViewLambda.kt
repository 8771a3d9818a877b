/*
 * Extension that asks the view model to fire its screen-view event.
 */
package secret

import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

fun CaminoBrillanteViewModel.triggerScreenView() {
    triggerScreenViewEvent()
}
