/*
 * Drives the pending-orders screen. handleIntent routes each UI intent to a handler that replaces
 * the single pendingOrderData model and emits it as a view state, while navigation goes out as nav
 * effects. Loading, approving and rejecting launch coroutines that collect a Flow from the use
 * case and map its status to a loaded, offline or loader-free state. After a successful approve or
 * reject the handled rows are pruned, or the screen closes once nothing is left.
 */
package com.oblavan.order.digitalcatalog.viewmodels

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.intent.PendingOrdersNavEffect
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewState
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.model.PendingOrder
import com.oblavan.order.digitalcatalog.model.PendingOrderData
import com.oblavan.order.digitalcatalog.model.PendingOrderDataModel
import com.oblavan.order.digitalcatalog.model.PendingOrderDetail
import com.oblavan.order.digitalcatalog.model.UpdatePendingOrderData
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import secret.AnalyticsCurrencyUtils
import secret.countPendingOrdersEffect

@HiltViewModel
class PendingOrdersViewModel @Inject constructor(
  internal val pendingOrdersUseCase: PendingOrdersUseCase,
  private val undoReservedOrderUseCase: UndoReservedOrderUseCase,
  val consultoraUtils: ConsultoraUtils,
  private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<PendingOrdersIntent, PendingOrdersViewState, PendingOrdersNavEffect>() {

  /**
   * Current screen model. Every handler replaces it with a copy and then emits it, so it is the
   * source for both the UI and the approve or reject requests.
   */
  var pendingOrderData: PendingOrderDataModel =
    PendingOrderDataModel()


  override fun createInitialState(): PendingOrdersViewState {
    return PendingOrdersViewState(PendingOrdersViewStates.UnInitialized)
  }

  override fun handleIntent(intent: PendingOrdersIntent) {
    when (intent) {
      PendingOrdersIntent.FetchPendingOrders -> onFetchPendingOrders()
      is PendingOrdersIntent.ApproveOder -> onApproveOrder(
        isOrderReserved = intent.isOrderReserved,
        deviceId = intent.deviceID
      )

      is PendingOrdersIntent.SelectOrder -> onNormalOrderSelection(
        index = intent.index,
        checked = intent.selected
      )

      is PendingOrdersIntent.ShowRejectOderDialog -> onShowRejectDialog(intent = intent)

      is PendingOrdersIntent.RejectOder -> onRejectOrder(reason = intent.reason)
      PendingOrdersIntent.DismissDialog -> onDismissDialog()

      is PendingOrdersIntent.OpenChat -> {
        // The event is tracked first, and with a null phone only the event is sent and no chat is
        // opened.
        analyticsWrapper.trackAnalyticsEvent(
          eventName = "select_content",
          contentType = "boton",
          section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
          selectedContent = "prepedidos :: llamar contacto"
        )

        intent.phone?.let { phone ->
          sendNavEffect {
            PendingOrdersNavEffect.OpenWhatsAppChat(phone)
          }
        }
      }

      is PendingOrdersIntent.UpdateOrderQuantity -> {
        onUpdateOrderQuantity(intent.index, intent.quantity)
      }

      is PendingOrdersIntent.RejectDialogAnalytic -> {
        analyticsWrapper.trackAnalyticsEvent(
          eventName = "select_content",
          contentType = "boton",
          section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
          selectedContent = intent.selectedContent
        )
      }

      is PendingOrdersIntent.ToggleSelection -> {
        onToggleSelection(select = intent.selected)
      }
    }
  }

  private fun onFetchPendingOrders() {
    AnalyticsSectionStack.add(AnalyticsSections.Screen.PendingOrder())

    // The full-screen loader is shown before the request and is replaced below by either the list
    // or the offline state.
    emitViewState {
      PendingOrdersViewState(
        PendingOrdersViewStates.InitialLoading(showLoader = true)
      )
    }
    viewModelScope.launch {
      // A thrown exception and a non-success status both end in the Offline state, so the user
      // sees the same screen for either failure.
      pendingOrdersUseCase.getPendingOrderList(consultoraUtils.getCurrentCampaignId())
        .catch { cause ->
          Logger.d { "Pending orders: " + cause.message.orEmpty() }
          emitViewState {
            PendingOrdersViewState(
              PendingOrdersViewStates.Offline()
            )
          }
        }.collect { orderData ->

          when (orderData.status) {
            DataStatus.Success -> {
              // Only the list is replaced, so the selection and dialog flags already in the model
              // are kept.
              pendingOrderData = pendingOrderData.copy(
                pendingOrdersList = orderData.successResponseModel
              )
              emitPendingOrderContent(pendingOrderData)
            }

            else -> {
              Logger.d { "Pending orders: " + orderData.errorResponseModel.message }
              emitViewState {
                PendingOrdersViewState(
                  PendingOrdersViewStates.Offline()
                )
              }
            }
          }

        }
    }
  }

  private fun onApproveOrder(isOrderReserved: Boolean, deviceId: String) {
    emitViewState {
      PendingOrdersViewState(
        PendingOrdersViewStates.LoadedData(showLoader = true, data = pendingOrderData)
      )
    }
    viewModelScope.launch {

      // The undo call returns before approveSelectedProducts is called, and the approval then runs
      // in a further coroutine.
      if (isOrderReserved) {
        // The undo use case shows its own confirmation or error message.
        undoReservedOrderUseCase.undoReserveOrder()

      }

      approveSelectedProducts(deviceId)
    }
  }

  private fun approveSelectedProducts(deviceId: String) {
    viewModelScope.launch {
      // Rows without an order are skipped even when they are selected.
      val selectedOrders = pendingOrderData.pendingOrdersList.orEmpty().filter { pendingOrder ->
        pendingOrder.isSelected && pendingOrder.order != null
      }
      // With nothing selected no request is made, and the no-selection state replaces the loader
      // shown by onApproveOrder.
      if (selectedOrders.isEmpty()) {
        emitNoSelectionError()
        return@launch
      }

      val orders = selectedOrders.mapNotNull { pendingOrder -> pendingOrder.order }

      // Clients are taken from every row of the list, not only from the selected ones.
      val clients =
        pendingOrderData.pendingOrdersList.orEmpty().mapNotNull { pendingOrder -> pendingOrder.client }

      // A thrown error and a non-success status both drop the loader and show the unchanged list,
      // with the selection still in place.
      pendingOrdersUseCase.approvePendingOrderList(clients, orders, deviceId).catch {
        emitViewState {
          PendingOrdersViewState(
            PendingOrdersViewStates.LoadedData(data = pendingOrderData)
          )
        }
      }.collect { updatePendingOrderData ->
        when (updatePendingOrderData.status) {
          DataStatus.Success -> {
            // Analytics use the orders captured above and are sent before the rows are pruned.
            trackApprovedOrders(orders)
            clearApprovedRejectedItems()
          }
          // A failure shows the list again, without the loader.
          else -> {
            emitViewState {
              PendingOrdersViewState(
                PendingOrdersViewStates.LoadedData(data = pendingOrderData)
              )
            }
          }
        }

      }

    }
  }

  private fun onRejectOrder(reason: String) {

    // The model is rebuilt from three fields rather than copied, so the sheet closes and any other
    // field of the model takes its default value.
    pendingOrderData = PendingOrderDataModel(
      pendingOrdersList = pendingOrderData.pendingOrdersList,
      isEverythingSelected = pendingOrderData.isEverythingSelected,
      showRejectDialog = false
    )
    emitViewState {
      PendingOrdersViewState(
        PendingOrdersViewStates.LoadedData(showLoader = true, data = pendingOrderData)
      )
    }

    viewModelScope.launch {
      // This uses the same rule as approval, selected rows with a non-null order, and again the
      // clients come from every row.
      val orders = pendingOrderData.pendingOrdersList.orEmpty()
        .filter { pendingOrder -> pendingOrder.isSelected }
        .mapNotNull { pendingOrder -> pendingOrder.order }

      val clients =
        pendingOrderData.pendingOrdersList.orEmpty().mapNotNull { pendingOrder -> pendingOrder.client }

      pendingOrdersUseCase.rejectPendingOrderList(clients, orders, reason = reason).catch {
        emitViewState {
          PendingOrdersViewState(
            PendingOrdersViewStates.LoadedData(data = pendingOrderData)
          )
        }
      }.collect { updatePendingOrderData ->

        when (updatePendingOrderData.status) {
          DataStatus.Success -> {
            // On success the rows are pruned as after approval, but no add_to_cart event is sent.
            clearApprovedRejectedItems()
          }
          // A failure shows the list again, without the loader.
          else -> {
            emitViewState {
              PendingOrdersViewState(
                PendingOrdersViewStates.LoadedData(data = pendingOrderData)
              )
            }
          }
        }

      }

    }
  }

  private fun onShowRejectDialog(intent: PendingOrdersIntent.ShowRejectOderDialog) {
    viewModelScope.launch {
      // The count uses the same rule the approve path filters by, so the sheet opens only when a
      // rejection would send at least one order.
      val countSelectedOrders = pendingOrderData.pendingOrdersList.orEmpty().count {
        it.order != null && it.isSelected
      }
      if (countSelectedOrders == 0) {
        emitNoSelectionError()
        return@launch
      }
      pendingOrderData = pendingOrderData.copy(
        showRejectDialog = true
      )
      emitPendingOrderContent(pendingOrderData)

      // The analytics wrapper has no screen-name event for the dialog; the number of orders being
      // rejected is only logged.
      Logger.d { "Reject dialog for $countSelectedOrders orders, shown: ${intent.show}" }
    }
  }

  private fun onDismissDialog() {
    // Without the reject sheet open, back and the close icon leave the list and report the orders
    // left to the previous screen, as an emptied list does.
    if (!pendingOrderData.showRejectDialog) return countPendingOrdersEffect(this)
    // Closing an open sheet only clears the flag, and the list and the selection stay as they
    // were.
    viewModelScope.launch {
      pendingOrderData = pendingOrderData.copy(
        showRejectDialog = false
      )
      emitPendingOrderContent(pendingOrderData)
    }
  }

  private fun onUpdateOrderQuantity(index: Int, qty: Int) {
    viewModelScope.launch {
      // A null list or an index outside it ends the call without emitting anything.
      val pendingOrder = pendingOrderData.pendingOrdersList?.getOrNull(index) ?: return@launch
      // A row whose order is null has a null quantity, so any qty passes this check, the row stays
      // unchanged and the same list is emitted again.
      if (pendingOrder.order?.quantity == qty) return@launch
      val updatedPendingOrderList =
        pendingOrderData.pendingOrdersList?.mapIndexed { currentIndex, currentPendingOrder ->
          if (currentIndex == index) {
            currentPendingOrder.copy(
              order = currentPendingOrder.order?.copy(quantity = qty)
            )
          } else {
            currentPendingOrder
          }
        }

      pendingOrderData = pendingOrderData.copy(
        pendingOrdersList = updatedPendingOrderList,
      )

      emitPendingOrderContent(pendingOrderData)

    }
  }

  private fun onNormalOrderSelection(index: Int, checked: Boolean) {
    viewModelScope.launch {
      val updatedPendingOrdersList =
        pendingOrderData.pendingOrdersList?.mapIndexed { ind, pendingOrder ->
          if (ind == index) {
            pendingOrder.copy(
              isSelected = checked
            )
          } else pendingOrder
        }
      // isEverythingSelected is recomputed over rows that have an order. For example, rows
      // [header, A selected, B not] give false, and ticking B gives true. A null or empty list
      // gives true, because all() over no elements is true.
      pendingOrderData = pendingOrderData.copy(
        pendingOrdersList = updatedPendingOrdersList,
        isEverythingSelected = updatedPendingOrdersList.orEmpty().filter { it.order != null }.all { it.isSelected }
      )
      emitPendingOrderContent(pendingOrderData)
    }
  }

  private fun onToggleSelection(select: Boolean) {
    // This runs without launching a coroutine, so the state is emitted before handleIntent
    // returns, and rows without an order keep their isSelected value.
    pendingOrderData = pendingOrderData.copy(
      pendingOrdersList = pendingOrderData.pendingOrdersList?.map { pendingOrder ->
        if (pendingOrder.order != null) {
          pendingOrder.copy(isSelected = select)
        } else {
          pendingOrder
        }
      },
      isEverythingSelected = select
    )
    emitPendingOrderContent(pendingOrderData)
  }

  /**
   * Drops the processed (selected) orders and any client header left without orders below it.
   * Returns true when nothing is left to show.
   */
  private fun clearApprovedRejectedItems(): Boolean {
    // Example: [C1, o1 selected, C2, o2], where C rows have a client, filters to [C1, C2, o2]. C1
    // is followed by a client row and is dropped, C2 is followed by o2 and stays, giving [C2, o2].
    val remainingOrders = pendingOrderData.pendingOrdersList?.let { pendingOrders ->
      val unprocessedOrders = pendingOrders.filterNot { it.isSelected && it.client == null }
      unprocessedOrders.mapIndexedNotNull { index, pendingOrder ->
        val nextOrder = unprocessedOrders.getOrNull(index + 1)
        // A client row is dropped when the next row is also a client row or when it is the last
        // row, that is, when no order row follows it.
        if (pendingOrder.client != null &&
          (nextOrder?.client != null || index == unprocessedOrders.size - 1)
        ) {
          null
        } else {
          pendingOrder
        }
      }
    }
    // A null or empty result sends OpenPreviousScreen(0) instead of emitting an empty list, and
    // the model keeps its old list.
    return if (remainingOrders != null && remainingOrders.isNotEmpty()) {
      pendingOrderData = pendingOrderData.copy(pendingOrdersList = remainingOrders)
      emitPendingOrderContent(pendingOrderData)
      false
    } else {
      sendNavEffect {
        PendingOrdersNavEffect.OpenPreviousScreen(0)
      }
      true
    }
  }

  /**
   * The current model stays in the state, so the list remains visible together with the error
   * flag.
   */
  private fun emitNoSelectionError() {
    emitViewState {
      PendingOrdersViewState(
        PendingOrdersViewStates.LoadedData(showNoSelectionError = true, data = pendingOrderData)
      )
    }
  }

  /**
   * This is internal, so other code in the module can call it. It emits the given model as
   * LoadedData but does not store it in pendingOrderData.
   */
  internal fun emitPendingOrderContent(pendingOrderDataModel: PendingOrderDataModel) {
    emitViewState {
      PendingOrdersViewState(
        PendingOrdersViewStates.LoadedData(data = pendingOrderDataModel)
      )
    }
  }

  private fun trackApprovedOrders(orders: List<PendingOrderDetail>) {
    val currentAnalyticsSection = AnalyticsSectionStack.getCurrentAnalyticsSection()
    // Each approved order becomes a Product built on the empty default, with its list position as
    // the item index. A null price becomes 0.0 and null text fields become empty strings. A
    // wayOfContactFlag of "03" selects one list id, and any other value, null included, selects
    // the other.
    val products = orders.mapIndexed { index, detail ->
      Product.emptyValue.copy(
        descripcion = detail.product.orEmpty(),
        // the list id depends on the way the order was placed
        origenPedidoWeb = if (detail.wayOfContactFlag == "03") "7022311" else "7022328",
        precioCatalogo = detail.unitPrice?.toDouble() ?: 0.0,
        analytics = Analytics.emptyValue,
        componentesAnalytics = listOf(
          ComponentesAnalytic(
            detail.sapCode.orEmpty(),
            detail.product.orEmpty(),
            index,
            "7999999",
            detail.cuv.orEmpty(),
            CommonUtils.getBrandNameFromBrandId(detail.brandId?.toString().orEmpty()),
            "",
            "",
            "",
            detail.cuv.orEmpty(),
            "",
            "",
            "",
            detail.unitPrice?.toString().orEmpty(),
            "",
            CommonExtensions.getValueOrZero(detail.quantity),
            ""
          )
        )
      )
    }
    // The currency is added only when a bundle is built, and otherwise the event goes out with an
    // empty Bundle.
    val bundle = getProductAnalyticsParams(products, "add_to_cart", currentAnalyticsSection)
    if (bundle != null) {
      AnalyticsCurrencyUtils.putCurrencyForCountry(consultoraUtils, CommonUtils, bundle, "currency")
    }
    analyticsWrapper.trackAnalyticsEvent(
      "add_to_cart",
      "",
      currentAnalyticsSection,
      "",
      bundle ?: Bundle()
    )
  }


}
