/*
 * Packs the arguments of one of three product card composables into a single (Composer, Int) ->
 * Unit object that a caller can invoke later with a composer. Each public constructor fixes the
 * variant number and stores its arguments in shared untyped fields, in an order that differs per
 * variant. invoke switches on the variant and casts each field back to the type that composable
 * expects. The three flag ints are recorded at construction and forwarded on every call.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.presentation.components.digitalcatalog.ProductCarouselComponent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CheckoutProductCard

/**
 * Unchecked casts are needed because the fields hold Any? or star-projected function types, and
 * invoke casts them back to fully typed lambdas and states; variant 0 selects ProductListingCard,
 * 1 ProductCarouselComponent, and any other value CheckoutProductCard.
 */
@Suppress("UNCHECKED_CAST")
internal class CardContentLambda private constructor(
    private val variant: Int,
    private val item: Any?,
    private val data: Any?,
    private val onClick: () -> Unit,
    private val extra1: Any?,
    private val extra2: Any?,
    private val state1: Any?,
    private val state2: Any?,
    private val state3: Any?,
    private val source: Any?,
    private val onSelect: Function1<*, *>,
    private val state4: Any?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Variant 0 stores each argument in the field of matching role: product in item, state in
     * data, the two Function2 callbacks in extra1 and extra2, and function3 in onSelect.
     */
    constructor(
        product: Product,
        state: ProductListingCardState,
        onClick: () -> Unit,
        function1: Function2<*, *, *>,
        function2: Function2<*, *, *>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        source: MutableInteractionSource,
        function3: Function1<*, *>,
        state4: MutableState<*>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    ) : this(
        0, product, state, onClick, function1, function2, state1, state2, state3, source, function3, state4,
        changedFlags, changedFlags1, defaultFlags
    )

    /**
     * Variant 2 stores the product in item and the order model in data, the first MutableState in
     * state1, the two Function3 callbacks in extra1 and extra2, and function4 in state4.
     */
    constructor(
        model: OrderScreenDataModel,
        product: Product,
        state: MutableState<*>,
        function: Function3<*, *, *, *>,
        function1: Function3<*, *, *, *>,
        onClick: () -> Unit,
        state1: MutableState<*>,
        state2: MutableState<*>,
        source: MutableInteractionSource,
        function3: Function1<*, *>,
        function4: Function1<*, *>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    ) : this(
        2, product, model, onClick, function, function1, state, state1, state2, source, function3, function4,
        changedFlags, changedFlags1, defaultFlags
    )

    /**
     * Variant 1 reuses fields regardless of their names: the title goes to data, the texts to
     * extra1 and extra2, the Function4 and Function3 to state1 and state2, the color to source,
     * the first Function1 to onSelect and the other two to state3 and state4.
     */
    constructor(
        list: List<*>,
        title: String,
        text1: String,
        text2: String,
        function: Function1<*, *>,
        function1: Function4<*, *, *, *, *>,
        function2: Function3<*, *, *, *>,
        onClick: () -> Unit,
        function4: Function1<*, *>,
        function5: Function1<*, *>,
        color: Color,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    ) : this(
        1, list, title, onClick, text1, text2, function1, function2, function4, color, function, function5,
        changedFlags, changedFlags1, defaultFlags
    )

    /**
     * The changed argument is not read. Each branch passes the stored changedFlags with its lowest
     * bit set and changedFlags1, each through updateChangedFlags, and passes defaultFlags as
     * given.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {

            // The casts here mirror the variant-0 constructor one for one, so changing either side
            // alone shifts arguments into the wrong parameter.
            0 -> ProductListingCard(
                item as Product,
                data as ProductListingCardState,
                onClick,
                extra1 as (Product, Int) -> Unit,
                extra2 as (Product, Int) -> Unit,
                state1 as MutableState<String>,
                state2 as MutableState<Boolean>,
                state3 as MutableState<Boolean>,
                source as MutableInteractionSource,
                onSelect as (Product) -> Unit,
                state4 as MutableState<Boolean>,
                composer,
                updateChangedFlags(changedFlags or 1),
                updateChangedFlags(changedFlags1),
                defaultFlags
            )

            // The carousel takes onSelect fifth, ahead of the composable lambdas held in state1
            // and state2, so the call order differs from the stored order; the boxed Color comes
            // back out of source.
            1 -> ProductCarouselComponent(
                item as List<Product>,
                data as String,
                extra1 as String,
                extra2 as String,
                onSelect as (Product) -> Unit,
                state1 as (Product, Int, Composer, Int) -> Unit,
                state2 as (Product, Composer, Int) -> Unit,
                onClick,
                state3 as (Product) -> Unit,
                state4 as (Product) -> Unit,
                source as Color,
                composer,
                updateChangedFlags(changedFlags or 1),
                updateChangedFlags(changedFlags1),
                defaultFlags
            )

            else -> CheckoutProductCard(
                data as OrderScreenDataModel,
                item as Product,
                state1 as MutableState<String>,
                extra1 as (Product, Composer, Int) -> Unit,
                extra2 as (Product, Composer, Int) -> Unit,
                onClick,
                state2 as MutableState<Boolean>,
                state3 as MutableState<Boolean>,
                source as MutableInteractionSource,
                onSelect as (Product) -> Unit,
                state4 as (Product) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                updateChangedFlags(changedFlags1),
                defaultFlags
            )
        }
    }
}
