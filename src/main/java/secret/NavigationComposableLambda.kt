package secret

import androidx.compose.runtime.Composable

import com.oblavan.category.models.CatalogMagazine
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
    // Values are cast by variant. Variant 0 needs a List<CatalogMagazine> and an (Int) -> Unit, and other
    // variants need two Strings. Wrong types throw.
    when (variant) {
        0 -> {
            MagazineNavigationComponent(
                firstValue as List<CatalogMagazine>,
                secondValue as (Int) -> Unit,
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
