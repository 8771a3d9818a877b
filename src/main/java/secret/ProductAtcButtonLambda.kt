/*
 * Builds a composable lambda that captures a product, quantity state, index, flags, message and
 * callbacks. When composed, it renders ProductDetailsATCButton with them in the same order. The
 * two state holders are passed as holders rather than their current values.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsATCButton

/**
 * No argument is checked or changed here; a null errorState reaches the button as null.
 */
fun ProductAtcButtonLambda(
    productData: ProductListResponseData,
    quantityState: MutableIntState,
    index: Int,
    onQuantityChange: Function1<Int, Unit>,
    message: String,
    enabled: Boolean,
    visible: Boolean,
    loading: Boolean,
    onClick: Function0<Unit>,
    errorState: MutableState<Boolean>?,
    onDismiss: Function0<Unit>,
): @Composable () -> Unit = {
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
