/*
 * Runs one of several small actions, chosen by kind, on an untyped target and a boolean flag. The
 * actions are toggling a back-press callback, testing a pull-refresh position, or finishing a cart
 * removal in a quick-view model. Finishing a removal clears the loading flag, shows a snackbar and
 * launches a follow-up coroutine. Each branch casts target without checking, so callers must pass
 * a target whose type matches kind.
 */
package secret

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.model.QuickViewDataModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import unnamed.ComposeLayoutHelper

// kind selects what invoke() does with target and flag
class CartRemoveAction(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind at 1, so the instance answers the pull-refresh position check.
     */
    constructor(state: PullRefreshState, z: Boolean) : this(state, z, 1)

    override fun invoke(): Any? = when (kind) {
        0 -> invoke2()
        // True when flag is set or the position passes 0.5. With flag false, position 0.6 gives
        // true and 0.4 gives false.
        1 -> flag || (target as PullRefreshState).position > 0.5f
        2 -> invoke2()
        else -> JvmBuiltIns.Settings(target as ModuleDescriptor, flag)
    }

    fun invoke2() {
        // Kind 0 only sets the callback's enabled state and skips the snackbar and coroutine
        // below.
        if (kind == 0) {
            (target as OnBackPressedCallback).isEnabled = flag
            return
        }

        val model = target as QuickViewViewModel
        // Loading is cleared before either message is published.
        model.loadingState.value = false
        // flag picks the message source: true uses the order item's description, while false
        // combines offer name, brand name and image from the product data.
        if (flag) {
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.TEXT_SNACK_BAR,
                    ComposeLayoutHelper.concat(
                        (model.quickViewData.value as QuickViewDataModel).orderListItem.descripcionProd.getValueOrEmpty(),
                        " ha sido eliminado de tu carrito."
                    )
                )
            )
        } else {
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    message = concat(
                        (model.quickViewData.value as QuickViewDataModel).productListResponseData.offerName.getValueOrEmpty(),
                        " on ",
                        (model.quickViewData.value as QuickViewDataModel).productListResponseData.brandName?.let { CommonUtils.getBrandName(it) },
                        " ha sido eliminado de tu carrito."
                    ),
                    imageUrl = (model.quickViewData.value as QuickViewDataModel).productListResponseData.imageURL.getValueOrEmpty()
                )
            )
        }

        // The follow-up block runs in the view model's scope, so it is cancelled when that view
        // model is cleared.
        model.viewModelScope.launch(block = DelayedNavEffectLambda(model, null))
    }
}
