/*
 * Forwards all twelve arguments to InstantDeliveryComponent in the same order: the delivery flag,
 * seven texts, and four click and dismiss callbacks.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.view.elements.InstantDeliveryComponent

/**
 * Arguments are passed by position, so reordering parameters here or in InstantDeliveryComponent
 * would silently swap strings or callbacks of the same type.
 */
@Composable
fun InstantDeliveryLambda(
    isInstantDelivery: Boolean,
    instantDeliveryTitle: String,
    instantDeliverySubtitle: String,
    instantDeliveryInfo: String,
    deadline: String,
    buttonText: String,
    secondaryButtonText: String,
    thirdButtonText: String,
    onInstantDelivery: Function0<Unit>,
    onClickMultipleDelivery: Function0<Unit>,
    onClickInfo: Function0<Unit>,
    onDismiss: Function0<Unit>,
) = InstantDeliveryComponent(
    isInstantDelivery,
    instantDeliveryTitle,
    instantDeliverySubtitle,
    instantDeliveryInfo,
    deadline,
    buttonText,
    secondaryButtonText,
    thirdButtonText,
    onInstantDelivery,
    onClickMultipleDelivery,
    onClickInfo,
    onDismiss
)
