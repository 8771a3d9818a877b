/*
 * Single callable that runs one of several unrelated actions, chosen by the arity tag fixed at
 * construction; arg2, arg0 and arg1 are cast inside each branch, so a tag paired with wrongly
 * typed arguments fails with ClassCastException. The secondary constructors fix the tag and
 * argument order for the time picker, pager and type-argument cases. Any other tag, reachable only
 * through the primary constructor, runs Regex.find on arg0 from index arg1 and returns null when
 * nothing matches.
 */
package secret

import androidx.compose.material3.Selection
import androidx.compose.material3.TimePickerState
import androidx.compose.foundation.pager.PagerState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.home.models.banner.OfferOfTheDayProduct
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import com.oblavan.offers.models.data.GanaEventsDataItem
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Lazy
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class MultiActionLambda3(
    private val arg2: Any?,
    private val arg0: Any?,
    private val arg1: Int,
    private val arity: Int,
) : () -> Any? {

    /**
     * Stores state as arg2 and scope as arg0 with tag 0; the pager constructor does the same with
     * tag 1.
     */
    constructor(arg1: Int, state: TimePickerState, scope: CoroutineScope) : this(state, scope, arg1, 0)

    constructor(type: KTypeImpl, arg1: Int, arguments: Lazy<*>) : this(type, arguments, arg1, 7)

    constructor(scope: CoroutineScope, state: PagerState, arg1: Int) : this(state, scope, arg1, 1)

    override fun invoke(): Any? = when (arity) {
        // Java type of the KType's argument at the given index
        7 -> {
            val thisRef = arg2 as KTypeImpl
            // The Java type picks the branch: a plain Class yields its component type, so String[]
            // gives String and a non-array class gives Object.
            val owner = thisRef.javaType
            when (owner) {
                is ParameterizedType -> {
                    // The lazy argument list is computed on first use; a wildcard yields its lower
                    // bound if present, else its first upper bound, so ? super String gives String
                    // and ? extends Number gives Number.
                    val allArguments by arg0 as Lazy<List<Type>>
                    allArguments[arg1].let { argument ->
                        when (argument) {
                            is WildcardType -> argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
                            else -> argument
                        }
                    }
                }
                is Class<*> -> owner.componentType ?: Any::class.java
                is GenericArrayType -> when (arg1) {
                    // A generic array has only one argument, its component type, so any index but
                    // 0 throws.
                    0 -> owner.genericComponentType
                    else -> throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $thisRef")
                }
                else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $thisRef")
            }
        }

        // Gana event callback with the analytics index
        6 -> (arg2 as (GanaEventsDataItem, Int) -> Unit)(
            arg0 as GanaEventsDataItem, arg1.increaseIndexForAnalytics()
        )

        // Special offer quantity update
        5 -> {
            // The shared defaultHomeDataModel is reassigned with the quantity dialog closed and
            // pushed to the view model before the quantity is written; nothing is set when
            // pedidoDetalle is null.
            defaultHomeDataModel = defaultHomeDataModel.copy(showQuantityDialog = false)
            (arg2 as HomeViewModel).setViewState(defaultHomeDataModel)
            (arg0 as SpecialOfferedProduct).pedidoDetalle?.setCantidad(arg1)
            Unit
        }

        // Product quantity update
        4 -> {
            // Same steps as the special-offer branch, applied to a plain Product.
            defaultHomeDataModel = defaultHomeDataModel.copy(showQuantityDialog = false)
            (arg2 as HomeViewModel).setViewState(defaultHomeDataModel)
            (arg0 as Product).pedidoDetalle?.setCantidad(arg1)
            Unit
        }

        // List item callback
        3 -> {
            (arg2 as (Any?, Int) -> Unit)((arg0 as List<*>)[arg1], arg1)
        }

        // Offer of the day callback
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (arg2 as ((OfferOfTheDayProduct, Int) -> Unit))(
                arg0 as OfferOfTheDayProduct,
                arg1
            )
        }

        // Pager scroll
        1 -> {
            (arg0 as CoroutineScope).launch {
                (arg2 as PagerState).scrollToPage(arg1)
            }
            // launch only starts the scroll, so Unit returns before the pager reaches page arg1.
            Unit
        }

        // Time picker selection
        0 -> {
            (arg2 as TimePickerState).apply {
                val toSet = Selection(arg1)
                // Choosing the current selection again does nothing; only a real change stores it
                // and launches the hand animation in arg0's scope.
                if (selection != toSet) {
                    selection = toSet
                    (arg0 as CoroutineScope).launch {
                        animateToCurrentHand()
                    }
                }
            }
            Unit
        }

        // Regex match from the given index
        else -> (arg2 as Regex).find(arg0 as CharSequence, arg1)
    }

}
