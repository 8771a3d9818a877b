package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsATCButton

/**
 * Holds the ProductDetailsATCButton arguments so the button can be passed as a plain composable
 * lambda.
 */
class ProductAtcButtonLambda(
    private val productData: ProductListResponseData,
    private val quantityState: MutableIntState,
    private val index: Int,
    private val onQuantityChange: Function1<Int, Unit>,
    private val message: String,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val loading: Boolean,
    private val onClick: Function0<Unit>,
    private val errorState: MutableState<*>,
    private val onDismiss: Function0<Unit>,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional and several share a type, so reordering them still compiles but
        // swaps their meaning.
        ProductDetailsATCButton(
            productData,
            quantityState,
            index,
            onQuantityChange,
            message,
            enabled,
            visible,
            loading,
            onClick,
            errorState,
            onDismiss,
        )
    }
}
