/*
 * Renders the order screen from a loaded state. When the data is visible it shows a toolbar, then
 * either a detail view (a banner plus a lazy list of order lines) or a summary view (a banner, a
 * two-tab bar and the selected tab's content). Every user action leaves the screen through
 * userIntent, and the only state held here is the remembered search text. The progress indicator
 * and back handler are composed after the content, whether or not the content is visible.
 */
package com.oblavan.order.myorder.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.view.elements.DetailPageBanner
import com.oblavan.order.myorder.view.elements.MyOrderBanner
import com.oblavan.order.myorder.view.elements.MyOrderNotAvailableElement
import com.oblavan.order.myorder.view.elements.MyOrderTabLayout
import com.oblavan.order.myorder.view.elements.PreviousTabElement
import com.oblavan.order.myorder.view.elements.UpcomingCampaignComponent

import kotlinx.coroutines.CoroutineScope

import secret.HideTabsAction
import secret.MyOrderBackAction
import secret.MyOrderBackAction2
import secret.OrderDetailAction
import secret.OrderListContent
import secret.OrderSheetCardListSemantics
import secret.TabVisibilityAction

/**
 * All display decisions are read from state.data, which is the receiver of the with block below.
 * Child elements receive that same model as this@with.
 */
@Composable
internal fun MyOrderScreen(state: MyOrderViewStates.LoadedData, userIntent: (MyOrderIntent) -> Unit,
                           backEnabled: MutableState<Boolean>, drawerState: DrawerState, coroutineScope: CoroutineScope
) {
    with(state.data) {
        // When this is false, only the loader and the back handler at the end of the function are
        // composed.
        if (isDataVisible) {
            Column(
                modifier = Modifier
                    .padding(bottom = if (isDetailPage) zero_internal_spacing else septuple_internal_spacing)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Remembered only while this Column is composed. It starts again at its initial
                // value after isDataVisible turns false and then true.
                val locationData = remember { mutableStateOf("") }
                // Search is switched off and its placeholder is empty, so locationData is passed
                // only to fill the searchQuery parameter; the title is a fixed Spanish string.
                AppToolBarBack(
                    onExtraClick = MyOrderBackAction2(this@with, userIntent, coroutineScope, drawerState),
                    showActions = true,
                    searchQuery = locationData,
                    searchPlaceholder = "",
                    isSearchEnabled = false,
                    title = "Pedidos y campañas",
                    showTitle = true
                )

                Spacer(modifier = Modifier.height(couple_internal_spacing))

                if (isDetailPage) {
                    // For example, a campaignForDisplay of 5 gives "C-5". If orderDetailData or
                    // campaignForDisplay is null, orderNumber is empty and the banner shows just
                    // "C-".
                    val orderNumber = this@with.orderDetailData?.campaignForDisplay?.toString().orEmpty()
                    val sumForDisplayDataModel = "C-$orderNumber"
                    val orderStatus = orderDetailData?.state
                    // The two flags are always opposite. "Entregado" or "No Entregado" marks the
                    // order delivered and hides tracking, while any other state, including null,
                    // shows tracking. The match is exact and case-sensitive.
                    val isDeliveredOrNot = (orderStatus == "Entregado" || orderStatus == "No Entregado")
                    val isPurchased = !(orderStatus == "Entregado" || orderStatus == "No Entregado")
                    DetailPageBanner(
                        currentCampaign = sumForDisplayDataModel, isDelivered = isDeliveredOrNot,
                        showTracking = isPurchased, deliveredStateText = getValueOrEmpty(orderStatus),
                        trackingStep = CommonExtensions.getValueOrZero(orderDetailData?.eventCode), dateReceivedNumber = getValueOrEmpty(orderDetailData?.orderNumber),
                        orderTotal = getValueOrEmpty(orderDetailData?.total), billingDate = getValueOrEmpty(orderDetailData?.billingDate),
                        quantity = "${getValueOrEmpty(orderDetailData?.quantity)} unidades ingresadas", documentaryUrl = getValueOrEmpty(orderDetailData?.documentaryUrl),
                        date = getValueOrEmpty(orderDetailData?.date), time = getValueOrEmpty(orderDetailData?.time),
                        showEstimatedDelivery = isDateVisible, showTime = isTimeVisible, onDownloadClick = OrderDetailAction(this@with, userIntent)
                    )

                    // The order lines come from OrderListContent, built from the same model, and
                    // the list carries the OrderSheetCardListSemantics properties.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(properties = OrderSheetCardListSemantics),
                        content = OrderListContent(this@with)
                    )
                } else {
                    // In the summary view the banner is always shown as not purchased, with an
                    // empty total and unit message. Only the campaign, billing date and pay date
                    // come from the model.
                    MyOrderBanner(
                        sumForDisplay = getValueOrEmpty(campaignForMyOrderBanner),
                        isPurchased = false,
                        purchaseTotal = "",
                        unitCountMessage = "",
                        orderPublishedDate = getValueOrEmpty(billingDateForMyOrderBanner),
                        paymentDate = getValueOrEmpty(payDateForMyOrderBanner)
                    )

                    // The Box fixes the tab bar's height. The Divider is drawn first and aligned
                    // to the bottom, so the tabs are composed on top of it.
                    Box(
                        modifier = Modifier
                            .height(septuplee_internal_spacing_1)
                            .fillMaxWidth()
                    ) {
                        Divider(
                            color = outline_disabled,
                            modifier = Modifier
                                .height(strokeWidthSmall)
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                        )
                        // Tab clicks are turned into intents by the two actions. The screen keeps
                        // no selected tab itself and reads it back from isPreviousTabSelected on
                        // the next state.
                        MyOrderTabLayout(
                            content = this@with,
                            onLeftTabClick = TabVisibilityAction(userIntent),
                            onRightTabClick = HideTabsAction(userIntent)
                        )
                    }
                    if (isPreviousTabSelected) {
                        val previousOrderList = this@with.previousCampaignOrderTrackingList
                        // A null or empty previous list shows the not-available element below a
                        // small spacer instead of PreviousTabElement.
                        if (!previousOrderList.isNullOrEmpty()) {
                            PreviousTabElement(
                                content = this@with,
                                userIntent = userIntent
                            )
                        } else {
                            Spacer(modifier = Modifier.height(couple_internal_spacing))
                            MyOrderNotAvailableElement()
                        }
                    } else {
                        // The same null-or-empty rule applies here. The list only decides which
                        // branch is shown, while UpcomingCampaignComponent receives the whole
                        // model.
                        val upcomingCampaignList = upcomingCampaignList
                        if (!upcomingCampaignList.isNullOrEmpty())
                            UpcomingCampaignComponent(content = this@with)
                        else {
                            Spacer(modifier = Modifier.height(couple_internal_spacing))
                            MyOrderNotAvailableElement()
                        }
                    }
                }
            }
        }
    }

    // Because this sits outside the visibility check, the loader follows isLoaderVisible even
    // while isDataVisible is false.
    RoundedCircularProgressBarComponent(visible = state.data.isLoaderVisible)
    // Back presses are intercepted while this composable is in composition. MyOrderBackAction gets
    // the current model and decides what to send through userIntent.
    BackHandler(onBack = MyOrderBackAction(model = state.data, onNavigate = userIntent))
}
