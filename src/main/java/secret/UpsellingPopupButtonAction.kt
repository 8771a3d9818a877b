/*
 * Click action that sends the upselling popup button intent, labelled for the modification popup,
 * to the given callback.
 */
package secret

import com.oblavan.order.intents.OrderIntent

private class UpsellingPopupButtonAction(
    private val callback: (OrderIntent) -> Unit
) : (() -> Unit) {

    override fun invoke() {
        callback(
            OrderIntent.UpsellingPopUpButtonClick(
                "Modification upselling popup"
            )
        )
    }
}
