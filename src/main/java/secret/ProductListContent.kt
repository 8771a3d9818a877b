package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.CaminoBrillanteAllProductScreenKt
import com.oblavan.caminobrillante.view.`ComposableSingletons$CaminoBrillanteAllProductScreenKt`
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

/**
 * Fills the all products list: tab header, optional filter rows and either the
 * product section or the special offer section.
 */
class ProductListContent(
    val isHeaderSticky: Boolean,
    val loadedData: CaminoBrillanteViewStates.LoadedData,
    val onAction: Function1<*, *>,
    val firstFilterState: MutableState<*>,
    val sharedFilterState: MutableState<*>,
    val viewModel: CaminoBrillanteViewModel,
    val filterOptions: List<*>,
    val focusManager: FocusManager,
    val secondFilterState: MutableState<*>,
    val otherFilterOptions: List<*>,
    val messageState: MutableState<*>,
    val offerState: MutableState<*>
) : (LazyListScope) -> Unit {
    /**
     * Items are added in display order: the header, the first filter, the second filter, the
     * message, and then either the products or the offers.
     */
    override fun invoke(scope: LazyListScope) {
        // A sticky header stays pinned while the list scrolls. A plain item scrolls away.
        if (isHeaderSticky) {
            scope.stickyHeader(
                content = composableLambdaInstance(
                    -2078118302,
                    true,
                    StickyTabHeaderContent(loadedData, onAction)
                )
            )
        } else {
            scope.item(
                content = composableLambdaInstance(
                    780395484,
                    true,
                    TabSelectorItemContent(loadedData, onAction)
                )
            )
        }
        // Each filter row is added only while its state accessor returns true.
        if (CaminoBrillanteAllProductScreenKt.`_access$CaminoBrillanteAllProductScreen$lambda$4`(firstFilterState)) {
            scope.item(
                content = composableLambdaInstance(
                    -598640018,
                    true,
                    FilterItemContent(sharedFilterState, firstFilterState, viewModel, filterOptions, onAction, focusManager)
                )
            )
        }
        if (CaminoBrillanteAllProductScreenKt.`_access$CaminoBrillanteAllProductScreen$lambda$1`(secondFilterState)) {
            // The different argument order selects the other FilterItemContent constructor.
            scope.item(
                content = composableLambdaInstance(
                    -1783715187,
                    true,
                    FilterItemContent(otherFilterOptions, viewModel, secondFilterState, sharedFilterState, onAction, focusManager)
                )
            )
        }
        if (CaminoBrillanteAllProductScreenKt.`_access$CaminoBrillanteAllProductScreen$lambda$7`(messageState)) {
            scope.item(
                content = composableLambdaInstance(1326176940, true, StateContentLambda(messageState, 7))
            )
        }
        // Exactly one branch runs. Without a special offer, a fixed singleton item comes before
        // the products.
        if (!loadedData.data.isSpecialOfferSelected) {
            scope.item(
                content = `ComposableSingletons$CaminoBrillanteAllProductScreenKt`.INSTANCE.`getLambda_1$feature_camino_brillante_peruRelease`()
            )
            scope.item(
                content = composableLambdaInstance(
                    1495265524,
                    true,
                    AllProductsContent(secondFilterState, firstFilterState, loadedData, viewModel, onAction)
                )
            )
        } else {
            scope.item(
                content = composableLambdaInstance(
                    1884784866,
                    true,
                    SpecialOfferContent(offerState, messageState, loadedData, viewModel, onAction)
                )
            )
        }
    }
}
