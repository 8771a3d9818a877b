/*
 * Packs the arguments for one of two Compose bottom-sheet bodies into a single ColumnScope content
 * object. Each public constructor fixes a variant tag and stores its arguments in shared untyped
 * slots. invoke later casts those slots back to the types the chosen composable needs. Slot order
 * must match between constructor and invoke, or a ClassCastException appears only at composition
 * time.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.search.FilterSheet
import com.oblavan.order.view.elements.MultiBillingDateChangeContent

// variant 0 renders the filter sheet, variant 1 the billing date change content
class BottomSheetContentLambda7 private constructor(
    val variant: Int,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthArgument: Any?,
    val fifthArgument: Any?,
    val action: () -> Unit,
    val lastArgument: Any?,
) : @Composable (ColumnScope.() -> Unit) {

    /**
     * Billing-date variant: fourthText and fifthText fill the Any? slots and secondAction fills
     * lastArgument, which invoke casts back to String, String and () -> Unit.
     */
    constructor(
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        fifthText: String,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
    ) : this(1, firstText, secondText, thirdText, fourthText, fifthText, firstAction, secondAction)

    /**
     * Filter variant: the callbacks fill the fourth and fifth slots and items fills lastArgument,
     * while the texts move to the front.
     */
    constructor(
        firstCallback: Function1<*, *>,
        action: () -> Unit,
        secondCallback: Function1<*, *>,
        items: List<*>,
        firstText: String,
        secondText: String,
        thirdText: String,
    ) : this(0, firstText, secondText, thirdText, firstCallback, secondCallback, action, items)

    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Only tag 0 picks the filter sheet; every other value falls to else.
        when (variant) {
            0 -> FilterSheet(
                fourthArgument as (Any?) -> Unit,
                action,
                fifthArgument as (Any?) -> Unit,
                lastArgument as List<Nothing>,
                firstText,
                secondText,
                thirdText,
            )
            else -> MultiBillingDateChangeContent(
                firstText,
                secondText,
                thirdText,
                fourthArgument as String,
                fifthArgument as String,
                action,
                lastArgument as () -> Unit,
            )
        }
    }
}
