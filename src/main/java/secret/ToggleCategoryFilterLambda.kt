package secret

import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

/**
 * Wrapper lambda for toggling category filter in materials.
 */
fun ToggleCategoryFilterLambda(onFilterChanged: (MaterialsIntent) -> Unit) =
    { category: CategoryModel ->
        onFilterChanged(MaterialsIntent.ToggleCategoriesFilterItem(category))
        onFilterChanged(MaterialsIntent.ApplyFilters)
    }
