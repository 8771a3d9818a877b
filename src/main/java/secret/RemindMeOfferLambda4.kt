/*
 * Turns a product tap into a ShowRemindMeThisOffer order intent. It pairs the product with the
 * section that AnalyticsSectionStack.getAnalyticSectionWithSuffix returns for the given component,
 * then hands the intent to onOffer.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

class RemindMeOfferLambda4(
    val component: AnalyticsSections.Component,
    val onOffer: (OrderIntent.ShowRemindMeThisOffer) -> Unit
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        val analyticsSection =
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(component)
        val intent = OrderIntent.ShowRemindMeThisOffer(
            product,
            analyticsSection
        )
        onOffer(intent)
    }
}
