/*
 * Holds up to eight captured arguments plus change flags and, when invoked with a Composer,
 * replays one of six composable calls picked by the integer kind. Each branch casts the stored
 * Any? values back to the parameter types of its target, so the argument order given at
 * construction must match that target. The changed argument of invoke is not read; only the
 * captured changedFlags are forwarded.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductOptionCard
import com.oblavan.materials.presentation.ui.components.MaterialPills
import com.oblavan.offers.view.elements.ProductCarouselComponent
import com.oblavan.order.navigation.OrderScreenDestination
import com.oblavan.payment.type.composables.FullPaymentForm

/**
 * Recomposes the composable selected by [kind] with the captured arguments.
 */
class ComposableSlotLambda2(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?, private val sixth: Any?, private val seventh: Any?, private val eighth: Any?, private val changedFlags: Int, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The generic casts check only the raw class. A MutableState or lambda with the wrong type
     * arguments passes here and fails later, where a value is used. A wrong raw class throws
     * ClassCastException at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Kinds 0 to 4 each pick one target; every other value, negative ones included, falls
        // through to FullPaymentForm.
        when (kind) {
            // The first value must be a ComposableLambdaImpl that takes seven arguments. In this
            // branch updateChangedFlags runs on the captured flags and the low bit is set
            // afterwards, while the other branches set the bit before the call.
            0 -> (first as androidx.compose.runtime.internal.ComposableLambdaImpl).invoke(
                second, third, fourth, fifth, sixth, seventh, eighth, composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags) or 0x1
            )
            // The three MutableState values are passed as the same instances, so
            // ProductOptionCard's writes to them are seen by every other holder of those states.
            1 -> ProductOptionCard(
                first as ChooseProductOptionSheetContent,
                second as ComponentsOptions,
                third as androidx.compose.runtime.MutableState<Boolean>,
                fourth as () -> Unit,
                fifth as androidx.compose.runtime.MutableState<Int>,
                sixth as androidx.compose.runtime.MutableState<Int>,
                seventh as (Int) -> Unit,
                eighth as (Int) -> Unit,
                composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1)
            )
            2 -> MaterialPills(
                first as kotlin.collections.List<com.oblavan.materials.domain.models.BrandModel>,
                second as kotlin.collections.List<com.oblavan.materials.domain.models.TagModel>,
                third as com.oblavan.materials.domain.models.BrandModel,
                fourth as com.oblavan.materials.domain.models.TagModel,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as (com.oblavan.materials.domain.models.BrandModel) -> Unit,
                eighth as (com.oblavan.materials.domain.models.TagModel) -> Unit,
                composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1)
            )
            // Example: built with kind = 3, a Product as first and a String as second, this draws
            // ProductCarouselComponent with them. A String as first would instead throw
            // ClassCastException before the call is made.
            3 -> ProductCarouselComponent(
                first as com.oblavan.capabilities.presentation.model.product.Product,
                second as kotlin.String,
                third as com.oblavan.capabilities.presentation.model.product.ProductCardAdjustment,
                fourth as (com.oblavan.capabilities.presentation.model.product.Product) -> Unit,
                fifth as (com.oblavan.capabilities.presentation.model.product.Product, kotlin.Boolean, kotlin.String, kotlin.Function0<kotlin.Unit>) -> Unit,
                sixth as (kotlin.Int, com.oblavan.capabilities.presentation.model.product.Product, kotlin.Any?) -> Unit,
                seventh as (kotlin.Any) -> Unit,
                eighth as (kotlin.Any) -> Unit,
                composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1)
            )
            // The fourth to eighth values must be the NavController, SnackbarHostState, locale
            // state, DrawerState and CoroutineScope, in that order.
            4 -> OrderScreenDestination(
                first as com.oblavan.order.viewmodels.OrderViewModel,
                second as com.oblavan.order.intents.OrderViewStates,
                third as kotlinx.coroutines.flow.Flow<*>,
                fourth as NavController,
                fifth as SnackbarHostState,
                sixth as androidx.compose.runtime.MutableState<androidx.compose.ui.text.intl.Locale>,
                seventh as DrawerState,
                eighth as kotlinx.coroutines.CoroutineScope,
                composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1)
            )
            else -> FullPaymentForm(
                first as kotlin.String,
                second as kotlin.String,
                third as kotlin.String,
                fourth as kotlin.Double,
                fifth as kotlin.String,
                sixth as kotlin.String,
                seventh as kotlin.String,
                eighth as (kotlin.Any) -> Unit,
                composer,
                androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1)
            )
        }
    }
}
