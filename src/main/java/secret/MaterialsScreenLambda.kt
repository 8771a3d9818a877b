package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.ui.components.MaterialsFilterComponent

import kotlinx.coroutines.CoroutineScope

class MaterialsScreenLambda(val data: MaterialsViewStates.LoadedData, val listState: LazyListState, val drawerState: DrawerState, val onEvent: (Any?) -> Unit, val scope: CoroutineScope) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      val brands = data.data.brands
      val categories = data.data.categories
      val tags = data.data.tags
      val types = data.data.types
      val selectedBrandTemp = data.selectedBrandTemp
      val selectedCategoriesTemp = data.selectedCategoriesTemp
      val selectedTypesTemp = data.selectedTypesTemp
      val selectedTagTemp = data.selectedTagTemp
      // remember keyed on onEvent keeps these four callbacks the same across recompositions. They
      // are rebuilt only when onEvent changes.
      val onBrandSelected = remember(onEvent) { BrandSelectionLambda(onEvent) }
      val onCategorySelected = remember(onEvent) { CategorySelectionLambda(onEvent) }
      val onTypeSelected = remember(onEvent) { TypeSelectionLambda(onEvent) }
      val onTagSelected = remember(onEvent) { TagSelectionLambda(onEvent) }
      // Arguments are positional, so their order must follow MaterialsFilterComponent's
      // parameters. The last three callbacks are created again on each recomposition.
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
         onBrandSelected,
         onCategorySelected,
         onTypeSelected,
         onTagSelected,
         DrawerEventLambda(drawerState, onEvent, scope),
         ListDrawerEventLambda(onEvent, scope, listState, drawerState),
         IndexedScopeLambda(21, scope, drawerState, onEvent)
      )
   }
}
