/*
 * Action object with no arguments that, chosen by an integer index, either runs one of several
 * OrderViewModel operations or builds a diagnostic string from its state. invoke sends indices 9,
 * 10, 16, 17 and 20 to describe, which returns a String. Every other index goes to runAction, and
 * invoke then returns Unit. The actions cover clearing the loading flag, navigation effects,
 * refetching the order, checking incentives, analytics tracking, reloading and undoing a
 * reservation.
 */
package secret

import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.defaultOrderScreenDataModel

internal class OrderViewModelAction(
  private val viewModel: OrderViewModel,
  private val actionIndex: Int,
) : Function0<Any?> {
  /**
   * The return type is Any? because the two branches produce different types, a String or Unit.
   */
  public override fun invoke(): Any? = when (actionIndex) {
      9, 10, 16, 17, 20 -> describe()
      else -> runAction()
    }

  private fun runAction() {
    // Indices not listed anywhere, such as 25 or -1, take the else branch and only clear loading,
    // like the first group.
    when (actionIndex) {
      0, 3, 4, 6, 7, 8, 11, 12, 13, 14, 15 -> viewModel.setLoadingState(state = false)
      1 -> viewModel.sendNavEffect(effect = FestivalPlpNavEffect)
      2 -> viewModel.sendNavEffect(effect = OpenHomeNavigationEffect)
      5 -> {
        viewModel.fetchPedido()
        // After fetchPedido is called, the screen model is reset to defaults except for its
        // billing data, which is copied field by field from multiBillingUtils.
        viewModel.orderScreenDataModel.value =
            defaultOrderScreenDataModel.copy(multiBillingDate = MultiBillingDate(firstBillingDate =
            viewModel.multiBillingUtils.firstBillingDate, secondBillingDate =
            viewModel.multiBillingUtils.secondBillingDate, billingScheduleDate =
            viewModel.multiBillingUtils.billingScheduleDate, hasOrderAdvanceDate =
            viewModel.multiBillingUtils.hasOrderAdvanceDate, hasMultipleBillingDates =
            viewModel.multiBillingUtils.hasMultipleBillingDates, isFirstDateBilled =
            viewModel.multiBillingUtils.isFirstDateBilled, pedidoNumber =
            viewModel.multiBillingUtils.pedidoNumber, billingDateOption =
            viewModel.multiBillingUtils.billingDateOption))
      }
      18, 19 -> viewModel.checkIncentives()
      21 -> {
        // Logs the selection with fixed screen and flow names before the order is reloaded.
        viewModel.analyticsWrapper.trackAnalyticsEvent(eventName = "select_content", eventData =
            "boton", previousscreenname = "pedido", flowname =
            "multipedido :: confirmar periodo :: fecha_1")
        viewModel.reloadOrder()
      }
      22 -> {
        // Editing is switched off before the analytics call and the navigation effect.
        viewModel.isEditing = false
        viewModel.productAnalytics.rewardPopUpCTAAnalytics(prevPageName =
            "festival :: alcanzaste meta", method = "select_popup")
        viewModel.sendNavEffect(effect = FestivalPlpNavigation)
      }
      23 -> viewModel.undoReservation()
      24 -> {
        // Loading is cleared twice, through setLoadingState and through a default model with
        // isLoading false, before the order is fetched again.
        viewModel.setLoadingState(state = false)
        viewModel.orderScreenDataModel.value = defaultOrderScreenDataModel.copy(isLoading = false)
        viewModel.fetchPedido()
      }
      else -> viewModel.setLoadingState(state = false)
    }
  }

  // Builds the log message for the message-producing actions.
  private fun describe(): String {
    // Only 9, 10, 16, 17 and 20 reach this method, so the else branch here covers just 20.
    when (actionIndex) {
      9 -> return "PDNKit shouldMakePDNKitApiCall()="+
          viewModel.appPreferencesStorage.shouldMakePDNKitApiCall()
      10 -> return "PDNKit consultoraUtils.campaign="+viewModel.consultoraUtils.campaign
      // If programCode is null, the safe call yields null and the message prints "null" for that
      // part.
      16, 17 -> return "CartContainsGiftProduct INFO isKitAdded = "+
          viewModel.isKitAdded+
          " && consultoraUtils.programCode?.isNotEmpty() = "+
          viewModel.consultoraUtils.programCode?.isNotEmpty()
      else -> return "listOfUpsellingOfferCodeTypes2: "+viewModel.finalOfferTypes+" "+
          viewModel.currentText
    }
  }
}
