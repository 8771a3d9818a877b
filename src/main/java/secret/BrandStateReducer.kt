package secret

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

/**
 * Sets selectedBrandTemp (the brand the posts are asked for and the chips show) only when the
 * current state is LoadedData. Any other state is returned unchanged, so the selection is dropped.
 */
internal fun BrandStateReducer(brandModel: BrandModel): (MaterialsViewState) -> MaterialsViewState = {
    it.copy(
        materialsViewState = (it.materialsViewState as? MaterialsViewStates.LoadedData)?.copy(
            selectedBrandTemp = brandModel
        ) ?: it.materialsViewState
    )
}
