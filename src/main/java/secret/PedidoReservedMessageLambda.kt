/*
 * Lazy-list item that shows a fixed Spanish warning that the order was not reserved and asks the
 * user to correct the observations.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.oblavan.order.view.elements.PedidoObservationsMessage

object PedidoReservedMessageLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        PedidoObservationsMessage(
            title = "¡Tu pedido no ha sido reservado!",
            subTitle = "Revisa y corrige las observaciones para poder reservar tu pedido."
        )
    }
}
