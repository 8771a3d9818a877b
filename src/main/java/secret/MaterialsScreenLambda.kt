/*
 * Builds the composable body of the materials filter drawer from loaded view state. It reads the
 * available brands, categories, tags and types along with the temporary selections and gives them
 * to MaterialsFilterComponent. Each selection callback only sends a toggle MaterialsIntent through
 * onEvent. The apply, clean and close actions also receive the drawer state and coroutine scope,
 * so they can act on the drawer as well as send events.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.ui.components.MaterialsFilterComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The four selection callbacks are remembered with onEvent as the key. They keep the same identity
 * across recompositions until a different onEvent arrives. The close action is a fresh lambda on
 * every composition and runs the CloseDrawerAndCancelFilters result inside scope.launch. A brand
 * toggle always passes true as its second argument.
 */
fun MaterialsScreenLambda(data: MaterialsViewStates.LoadedData, listState: LazyListState, drawerState: DrawerState, onEvent: (MaterialsIntent) -> Unit, scope: CoroutineScope): @Composable () -> Unit = {
  val brands = data.data.brands
  val categories = data.data.categories
  val tags = data.data.tags
  val types = data.data.types
  val selectedBrandTemp = data.selectedBrandTemp
  val selectedCategoriesTemp = data.selectedCategoriesTemp
  val selectedTypesTemp = data.selectedTypesTemp
  val selectedTagTemp = data.selectedTagTemp
  val onBrandSelected = remember(onEvent) { { brand: BrandModel -> onEvent(MaterialsIntent.ToggleBrandFilterItem(brand, true)) } }
  val onCategorySelected = remember(onEvent) { { category: CategoryModel -> onEvent(MaterialsIntent.ToggleCategoriesFilterItem(category)) } }
  val onTypeSelected = remember(onEvent) { { type: TypeModel -> onEvent(MaterialsIntent.ToggleContentTypesFilterItem(type)) } }
  val onTagSelected = remember(onEvent) { { tag: TagModel -> onEvent(MaterialsIntent.ToggleTagFilterItem(tag)) } }
  MaterialsFilterComponent(
     listState,
     drawerState,
     brands,
     tags,
     selectedBrandTemp,
     categories,
     selectedCategoriesTemp,
     types,
     selectedTypesTemp,
     selectedTagTemp,
     onTagSelected,
     onCategorySelected,
     onTypeSelected,
     onBrandSelected,
     ApplyFiltersAndCloseDrawer(drawerState, onEvent, scope),
     CleanFiltersAction(onEvent, scope, listState, drawerState),
     { scope.launch { CloseDrawerAndCancelFilters(drawerState, onEvent)() } }
  )
}
