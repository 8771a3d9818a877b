/*
 * Turns a download-button intent into a nav effect that opens its url externally. Any other
 * MyOrderIntent subtype throws ClassCastException at the cast.
 */
package secret

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderNavEffect

class DownloadLinkAction(
    private val intent: MyOrderIntent,
) : () -> MyOrderNavEffect {
    override fun invoke(): MyOrderNavEffect = MyOrderNavEffect.OpenExternalLink((intent as MyOrderIntent.OnDownloadButtonClick).url)
}
