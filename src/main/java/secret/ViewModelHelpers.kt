package secret

import android.os.Bundle
import androidx.core.os.bundleOf
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

/**
 * Small helpers the order view model shares with its lambdas.
 */
object ViewModelHelpers {
    /**
     * A bundle holding the one analytics parameter.
     */
    @JvmStatic fun createBundle(key: String, value: String): Bundle = bundleOf(key to value)

    /**
     * Stores the model as the order screen content and lets the view model re-sort and emit it.
     */
    @JvmStatic fun applyScreenData(model: OrderScreenDataModel, vm: OrderViewModel) {
        orderScreenDataModel = model
        vm.updatePedidoList(orderScreenDataModel)
    }
}
