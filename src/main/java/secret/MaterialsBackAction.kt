/*
 * Each call asks the Materials view model to go back by dispatching NavigateToPreviousScreen.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class MaterialsBackAction(val viewModel: MaterialsViewModel) : () -> Unit {
    override fun invoke() {
        this.viewModel.performAction(MaterialsIntent.NavigateToPreviousScreen)
    }
}
