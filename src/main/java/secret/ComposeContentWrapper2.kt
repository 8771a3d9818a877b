/*
 * Renders one of many composables from a single stored argument list. invoke switches on variant
 * and casts the seven untyped slots back to the parameter types that the chosen branch's
 * composable expects. Constructors fix or forward variant and place their arguments into the
 * slots. The slot named modifier does not always hold a Modifier; some branches carry Typography,
 * Shapes, callbacks, strings or a data model in it. Any variant not listed, including 20 from the
 * first public constructor, falls to the else branch. A slot value of the wrong class throws
 * ClassCastException during composition, but generic casts check only the raw type, so wrong type
 * arguments surface only when the value is used.
 */
package secret

import android.graphics.drawable.Drawable
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestBuilderTransform
import com.oblavan.baseline.ui.main.ui.appwalkthrough.AppWalkthroughInfoCard
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughInfoCardArrowPointer
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CustomECatalogBottomSheetText
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseOptionButton
import com.oblavan.capabilities.presentation.shimmer.RenderShimmer
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.pdpviewmore.view.ProductViewMoreImageScreen
import com.oblavan.home.stockoutproduct.view.elements.StockOutProductCard
import com.oblavan.home.view.home.elements.CustomECatalogBottomSheetText as DigitalCatalogBottomSheetText
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.view.elements.BrandLogoView
import com.oblavan.onboarding.forgotpassword.view.CodeMessageCard

/**
 * The opt-in covers the experimental foundation, Material3, UI and Glide APIs called in invoke,
 * such as LazyLayout, the date-picker headlines, SubcomposeLayout with an intermediate measure
 * block, and GlideSubcomposition.
 */
@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalComposeUiApi::class,
    ExperimentalGlideComposeApi::class
)
/**
 * Every public constructor delegates here. The slots are typed Any? so that one class can hold the
 * argument list of any branch, and what each slot means depends entirely on variant.
 */
class ComposeContentWrapper2 private constructor(
    private val variant: Int,
    private val modifier: Any?,
    private val changedBits: Int,
    private val forceFlags: Int,
    private val content1: Any?,
    private val content2: Any?,
    private val content3: Any?
) : @Composable () -> Unit {

    /**
     * Fixes variant to 20, which no branch lists, so invoke takes the else branch: CodeMessageCard
     * receives changedBits, the two strings, the callback and the modifier.
     */
    constructor(
        changedBits: Int,
        content1: String,
        content2: String,
        content3: () -> Unit,
        modifier: Modifier,
        forceFlags: Int
    ) : this(20, modifier, changedBits, forceFlags, content1, content2, content3)

    /**
     * Takes the same slots as the Any? overload below, in a different order. When the first
     * argument is a Modifier, both overloads apply and Kotlin picks this more specific one, so
     * that first argument lands in modifier, not content1.
     */
    constructor(
        modifier: Modifier,
        content1: Any?,
        content2: Any?,
        content3: Any?,
        changedBits: Int,
        forceFlags: Int,
        variant: Int
    ) : this(variant, modifier, changedBits, forceFlags, content1, content2, content3)

    /**
     * Requires content3 to be a DatePickerFormatter, the type that variants 6 and 7 cast it to,
     * but variant is still chosen by the caller.
     */
    constructor(
        content1: Any?,
        content2: Any?,
        content3: DatePickerFormatter,
        modifier: Modifier,
        changedBits: Int,
        forceFlags: Int,
        variant: Int
    ) : this(variant, modifier, changedBits, forceFlags, content1, content2, content3)

    /**
     * Types modifier as Any? so that the non-Modifier values some branches expect in that slot,
     * such as Typography or a callback, can be stored.
     */
    constructor(
        content1: Any?,
        modifier: Any?,
        content2: Any?,
        content3: Any?,
        changedBits: Int,
        forceFlags: Int,
        variant: Int
    ) : this(variant, modifier, changedBits, forceFlags, content1, content2, content3)

    /**
     * Fixes variant to 16. The first Function1 goes into the modifier slot and becomes the first
     * (String) -> Unit callback of ProductViewMoreImageScreen.
     */
    constructor(
        content1: List<*>,
        changedBits: Int,
        modifier: Function1<*, *>,
        content2: Function1<*, *>,
        content3: ProductDetailsViewModel,
        forceFlags: Int
    ) : this(16, modifier, changedBits, forceFlags, content1, content2, content3)

    @Composable
    override fun invoke() {
        // changedBits is forwarded only by variants 16, 17 and the else branch, as an ordinary
        // argument of those composables.
        when (variant) {
            // Variant 0: content1 is the target state, passed without a cast. content2 is the
            // float animation spec, and content3 is the content lambda that receives the displayed
            // state.
            0 -> Crossfade(
                content1,
                modifier as Modifier,
                content2 as FiniteAnimationSpec<Float>,
                content3 as @Composable() (Any?) -> Unit
            )

            1 -> LazyLayout(
                content1 as LazyLayoutItemProvider,
                modifier as Modifier,
                content2 as LazyLayoutPrefetchState,
                content3 as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
            )

            // Differs from variant 1 only in content1, which is a lambda that produces the item
            // provider rather than the provider itself.
            2 -> LazyLayout(
                content1 as () -> LazyLayoutItemProvider,
                modifier as Modifier,
                content2 as LazyLayoutPrefetchState,
                content3 as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
            )

            3 -> SelectionContainer(
                modifier as Modifier,
                content1 as Selection?,
                content2 as (Selection?) -> Unit,
                content3 as @Composable() () -> Unit
            )

            // Follows Material's colors, typography, shapes order, so the Typography travels in
            // the modifier slot.
            4 -> MaterialTheme(
                content1 as Colors,
                modifier as Typography,
                content2 as Shapes,
                content3 as @Composable() () -> Unit
            )

            5 -> AlertDialog(
                content1 as () -> Unit,
                modifier as Modifier,
                content2 as DialogProperties,
                content3 as @Composable() () -> Unit
            )

            // Variants 6 and 7 call headline functions declared on the defaults objects, so
            // content1 must be that defaults instance and serves as the receiver.
            6 -> (content1 as DatePickerDefaults).DatePickerHeadline(
                content2 as DatePickerState,
                content3 as DatePickerFormatter,
                modifier as Modifier
            )

            7 -> (content1 as DateRangePickerDefaults).DateRangePickerHeadline(
                content2 as DateRangePickerState,
                content3 as DatePickerFormatter,
                modifier as Modifier
            )

            // Material3 takes color scheme, shapes, then typography, so here the modifier slot
            // carries Shapes, unlike variant 4.
            8 -> androidx.compose.material3.MaterialTheme(
                content1 as ColorScheme,
                modifier as androidx.compose.material3.Shapes,
                content2 as androidx.compose.material3.Typography,
                content3 as @Composable() () -> Unit
            )

            9 -> SubcomposeLayout(
                content1 as SubcomposeLayoutState,
                modifier as Modifier,
                content2 as SubcomposeIntermediateMeasureScope.(Constraints) -> MeasureResult,
                content3 as SubcomposeMeasureScope.(Constraints) -> MeasureResult
            )

            // The modifier slot holds the nullable dismiss callback for the popup.
            10 -> Popup(
                content1 as PopupPositionProvider,
                modifier as (() -> Unit)?,
                content2 as PopupProperties,
                content3 as @Composable() () -> Unit
            )

            // content1 is the Glide load model and is passed without a cast.
            11 -> GlideSubcomposition(
                content1,
                modifier as Modifier,
                content2 as RequestBuilderTransform<Drawable>,
                content3 as @Composable() GlideSubcompositionScope.() -> Unit
            )

            12 -> AppWalkthroughInfoCard(
                content1 as AppWalkthroughPage,
                modifier as () -> Unit,
                content2 as () -> Unit,
                content3 as AppWalkthroughInfoCardArrowPointer
            )

            13 -> CustomECatalogBottomSheetText(
                modifier as Modifier,
                content1 as MutableState<Any?>,
                content2 as SuggestedMessage,
                content3 as () -> Unit
            )

            14 -> ChooseOptionButton(
                content1 as String,
                modifier as String,
                content2 as () -> Unit,
                content3 as MutableState<Any?>
            )

            15 -> RenderShimmer(
                modifier as Modifier,
                content1 as Shape,
                content2 as List<Float>,
                content3 as RepeatMode
            )

            // This is the branch that the List constructor selects; changedBits goes in as the
            // screen's second argument.
            16 -> ProductViewMoreImageScreen(
                content1 as List<String>,
                changedBits,
                modifier as (String) -> Unit,
                content2 as (String) -> Unit,
                content3 as ProductDetailsViewModel
            )

            17 -> StockOutProductCard(
                content1 as String,
                modifier as String,
                content2 as String,
                content3 as String,
                changedBits
            )

            18 -> DigitalCatalogBottomSheetText(
                modifier as Modifier,
                content1 as MutableState<Any?>,
                content2 as MessageData,
                content3 as () -> Unit
            )

            19 -> BrandLogoView(
                content1 as MutableState<OfferScreenDataModel>,
                modifier as OfferScreenDataModel,
                content2 as String,
                content3 as (String) -> Unit
            )

            else -> CodeMessageCard(
                changedBits,
                content1 as String,
                content2 as String,
                content3 as () -> Unit,
                modifier as Modifier
            )
        }
    }
}
