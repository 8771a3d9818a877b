/*
 * Adds the order screen's conditional notice cards to a lazy list, each as its own item. The cards
 * appear in a fixed order: review-pending orders, loyalty notice, unbeatable-set notice,
 * suggested-cart card, upselling, then bonus. Each check reads only model flags, the variant
 * string and the loaded reserve button text, and every card reports actions through onAction.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.OrderScreenDataModel

class OrderLazyRowContent(
    private val model: OrderScreenDataModel,
    private val variant: String,
    private val data: OrderViewStates.LoadedData,
    private val onAction: (OrderIntent) -> Unit
) : Function1<LazyListScope, Unit> {
    public override fun invoke(item: LazyListScope) {
        if (model.showReviewPendingOrdersCard) {
            item.item {
                ReviewPendingOrder(modifier = Modifier, onClick = onAction)
            }
        }

        // Loyalty notices need a new consultant with the program active and no loader showing.
        // Multi-billing users get the checkout item only before their first processed order, and a
        // gift product in the cart hides both variants.
        if (model.isNewConsultant && model.hasLoyaltyProgramActivated && !model.isLoaderVisible) {
            if (model.isMultiBillingUser) {
                if (!model.isFirstOrderProcessed && !model.cartContainsGiftProduct) {
                    item.item {
                        LoyaltyCheckoutNotificationItem(onItemClick = onAction)
                    }
                }
            } else if (!model.cartContainsGiftProduct) {
                item.item {
                    with(LoyaltyNoticeItem(onAction)) { invoke() }
                }
            }
        }

        // The match is exact and case-sensitive, so only "UnBeatableSet" adds the checkout notice.
        if (variant == "UnBeatableSet") {
            item.item {
                with(CheckoutNotificationItem(onAction)) { invoke() }
            }
        }

        // Her close on the notice turns showSuggestedCartNotification off for the session.
        if (model.showSuggestedCartNotification && model.hasSuggestedCartProducts && model.suggestedCartProductsList.isNotEmpty()) {
            item.item {
                UniqueOpportunityCard(onIntent = onAction)
            }
        }


        if (model.isUpsellingNotificationVisible && !model.isUpsellingNotificationCloseClicked) {
            // The comparison ignores case, so a button reading "agregar" or "GUARDAR" also hides
            // the upselling card.
            if (!data.data.reserveButtonText.equals("Agregar", true) &&
                !data.data.reserveButtonText.equals("Guardar", true)
            ) {
                item.item {
                    CheckoutUpsellingItem(orderModel = model, onIntent = onAction)
                }
            }

        }



        if (model.hasActiveIncentives) {
            item.item {
                with(BonusNotificationItem(model, onAction)) { Content() }
            }
        }
    }
}
