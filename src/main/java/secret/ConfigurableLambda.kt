/*
 * Holds one Function1 whose body is chosen by mode. Mode 0 fills a semantics receiver with
 * descriptions and a click action, and mode 1 adds a header, up to six offer cards and a trailing
 * item to a lazy list. Any other mode refines a Kotlin type constructor with a KotlinTypeRefiner.
 * The four value properties carry each mode's inputs, so their types differ by mode and are
 * recovered with unchecked casts inside invoke; a mismatch throws ClassCastException only when
 * invoke runs.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.popups.view.OfferCardItem
import com.oblavan.home.popups.view.UnbeatableSetsHeaderItem
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class ConfigurableLambda(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the type-refinement variant: typeConstructor goes to first, arguments to second,
     * annotations to third and nullable to flag, which later becomes the nullability of the built
     * simple type.
     */
    constructor(
        arguments: List<*>,
        annotations: Annotations,
        typeConstructor: TypeConstructor,
        nullable: Boolean,
    ) : this(
        first = typeConstructor,
        flag = nullable,
        second = arguments,
        third = annotations,
        mode = 2,
    )

    override fun invoke(arg1: Any?): Any? {
        when (mode) {
            0 -> {
                // In mode 0, first must be the content description and third a FocusRequester.
                val receiver = arg1 as SemanticsPropertyReceiver
                receiver.contentDescription = first as String
                if (flag) {
                    // second is only read when flag is set, so it may be null otherwise.
                    receiver.stateDescription = second as String
                }
                // The click action is a FocusRequesterLambda wrapping the requester from third.
                receiver.onClick(action = FocusRequesterLambda(third as FocusRequester, 18))
                return Unit
            }
            1 -> {
                val scope = arg1 as LazyListScope
                scope.item {
                    UnbeatableSetsHeaderItem()
                }
                // At most six products are shown in the row.
                val items = (first as List<Product>).take(6)
                // second is passed unchanged to every card as its four-argument click handler, and
                // flag sets whether each card is enabled.
                val handleProductClick = second as Function4<*, *, *, *, *>
                scope.itemsIndexed(items) { index, product ->
                    OfferCardItem(
                        productData = product,
                        index = index,
                        isEnabled = flag,
                        handleProductClick = handleProductClick,
                    )
                }
                // Added after the cards, so the item running ViewMoreOffersContent with the
                // callback from third always comes last, even with no products.
                scope.item(
                    content = composableLambdaInstance(1772857146, true, ViewMoreOffersContent(third as () -> Unit))
                        as @Composable LazyItemScope.() -> Unit,
                )
                return Unit
            }
            else -> {
                val refiner = arg1 as KotlinTypeRefiner
                val constructor = first as TypeConstructor
                val arguments = second as List<TypeProjection>
                var result: SimpleType? = null
                // When refineConstructor returns null, invoke returns null.
                val refinedResult = KotlinTypeFactory.refineConstructor(constructor, refiner, arguments)
                if (refinedResult != null) {
                    // A type that is already expanded is used as is; a new simple type is built
                    // only when there is none.
                    result = refinedResult.expandedType
                    if (result == null) {
                        // The new type keeps the original annotations, arguments and nullability
                        // but uses the refined constructor.
                        result = KotlinTypeFactory.simpleType(
                            third as Annotations,
                            refinedResult.refinedConstructor!!,
                            arguments,
                            flag,
                            refiner,
                        )
                    }
                }
                return result
            }
        }
    }
}
