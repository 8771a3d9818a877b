package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations

class NavigateToPedidoAction2(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        val destination = Destinations.PedidoDestination.route
        // Navigation options are built by NavOptionsConfigurator from this controller and the tag
        // 5.
        navController.navigate(
            destination,
            NavOptionsConfigurator(navController, 5)
        )
    }
}
