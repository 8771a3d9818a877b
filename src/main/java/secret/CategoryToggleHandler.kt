package secret

import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

/** Dispatches a filter toggle intent for the given category. */
class CategoryToggleHandler(val onToggle: (MaterialsIntent) -> Unit) : (CategoryModel) -> Unit {
    /**
     * Each call sends one ToggleCategoriesFilterItem intent for the given category and keeps no
     * state.
     */
    override fun invoke(category: CategoryModel) {
        onToggle(MaterialsIntent.ToggleCategoriesFilterItem(category))
    }
}
