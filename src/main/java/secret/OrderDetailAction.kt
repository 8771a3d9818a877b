package secret

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

/**
 * Download button of an order's detail page: sends the document url, labelled with the order's
 * campaign for analytics.
 */
internal class OrderDetailAction(
    private val data: MyOrderScreenDataModel,
    private val userIntent: (MyOrderIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        userIntent(
            MyOrderIntent.OnDownloadButtonClick(
                "campaña " + data.orderDetailData?.campaignForDisplay,
                url
            )
        )
    }
}
