package secret

import androidx.compose.runtime.Composable

import com.oblavan.category.view.elements.MagazineNavigationComponent
import com.oblavan.order.view.elements.PedidoObservationsMessage

@Composable
internal fun NavigationComposableLambda(
    firstNumber: Int,
    secondNumber: Int,
    variant: Int,
    firstValue: Any,
    secondValue: Any,
) {
    // Values are cast by variant. Variant 0 needs a List<String> and a (String) -> Unit, and other
    // variants need two Strings. Wrong types throw.
    when (variant) {
        0 -> {
            MagazineNavigationComponent(
                firstValue as List<String>,
                secondValue as (String) -> Unit,
                firstNumber,
                secondNumber,
            )
        }
        else -> {
            PedidoObservationsMessage(
                firstValue as String,
                secondValue as String,
                firstNumber,
            )
        }
    }
}
