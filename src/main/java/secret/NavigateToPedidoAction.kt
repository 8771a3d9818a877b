/*
 * Click callback that navigates to the pedido destination's route, with options from
 * NavOptionsConfigurator built from the same controller and 6.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations

class NavigateToPedidoAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Destinations.PedidoDestination.route, NavOptionsConfigurator(navController, 6))
    }
}
