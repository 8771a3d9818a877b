/*
 * Sends each value a flow emits to one receiver, chosen by the kind integer fixed at construction.
 * In each branch, target is cast to the type that branch needs, so a kind that doesn't match its
 * target fails with ClassCastException on the first emission. Some branches only forward the
 * value, for example into a LiveDataScope, a Channel or a WebView. Others reshape results before
 * storing them in view models. Kinds 1 and 2 share applyBoolean, which checks kind again, and any
 * kind above 15 adds the value to target as a mutable collection.
 */
package secret

import android.app.Activity
import android.graphics.Rect
import android.webkit.WebView

import androidx.activity.Api26Impl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

import com.google.accompanist.web.WebViewNavigator.NavigationEvent
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.oblavan.caminobrillante.models.BrilliantConfigurationResult
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.notifications.Notification
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.UserIntent
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.search.viewModels.SearchListViewModel
import com.oblavan.notification.viewmodels.NotificationViewModel
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import com.oblavan.order.digitalcatalog.model.UpdatePendingOrderData
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel
import com.oblavan.payment.model.method.PaymentMethodData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

public class MultiActionCollector(
  public val target: Any,
  val kind: Int,
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    when(kind) {
      0 -> {
        val rect = value as Rect
        Api26Impl.setPipParamsSourceRectHint((target as Activity), rect)
      }
      1 -> applyBoolean((value as Boolean))
      2 -> applyBoolean((value as Boolean))
      // Any Number is accepted and narrowed, so a Double 1.5 is stored as 1.5f.
      3 -> (target as AnimationScaleHolder).floatState.floatValue = (value as Number).toFloat()
      // LiveDataScope.emit suspends, so collection waits here until the value is set on the
      // LiveData.
      4 -> (target as LiveDataScope<Any?>).emit(value)
      // trySend never suspends, so if the channel is full or closed the Unit is dropped and the
      // failed result is ignored.
      5 -> (target as Channel<Unit>).trySend((value as Unit))
      6 -> (target as LazyPagingItems<*>).setLoadState((value as CombinedLoadStates))
      7 -> {
        val event = value as NavigationEvent
        // Only the six listed NavigationEvent subtypes act on the WebView, and any other event
        // passes through with no effect.
        if (event is NavigationEvent.Back) {
          (target as WebView).goBack()}
        else if (event is NavigationEvent.Forward) {
          (target as WebView).goForward()}
        else if (event is NavigationEvent.Reload) {
          (target as WebView).reload()}
        else if (event is NavigationEvent.StopLoading) {
          (target as WebView).stopLoading()}
        else if (event is NavigationEvent.LoadHtml) {
          (target as WebView).loadDataWithBaseURL(event.baseUrl, event.html, event.mimeType, event.encoding, event.historyUrl)}
        else if (event is NavigationEvent.LoadUrl) {
          (target as WebView).loadUrl(event.url, event.additionalHttpHeaders)}
      }
      8 -> (target as SessionDatastoreImpl).c.set((value as FirebaseSessionsData))
      9 -> {
        val result = value as BrilliantConfigurationResult
        // Only Error and Success lead to a view-state change, and every other status is ignored.
        when (result.status) {
          DataStatus.Error -> (target as CaminoBrillanteViewModel).emitViewState(ErrorStateReducer)
          DataStatus.Success -> {
            val data = result.successResponseModel.data
            // When data is null the filter and order lists stay as they were, but the loaded state
            // is still emitted afterwards.
            if (data != null) {
              // Each non-null option gets filterName and filterId copied from its descripcion and
              // codigo before the filters are published, and null options are skipped.
              for (filter: SearchFilter in data.filterByData) {
                val options = filter.options
                if (options != null) {
                  for (child: SearchFilterChild in options.filterNotNull()) {
                    child.filterName = child.descripcion
                    child.filterId = child.codigo
                  }
                }
              }
              val viewModel = (target as CaminoBrillanteViewModel)
              // Only the first orderByData entry's list is used, so an empty orderByData throws an
              // index exception here.
              viewModel.orderByListMutable.value = data.orderByData[0].data
              viewModel.listOfFiltersMutable.value = data.filterByData
              // caminoBrillanteDataModel is a top-level var, so this copy replaces state shared
              // with every other reader of it.
              caminoBrillanteDataModel = caminoBrillanteDataModel.copy(orderByData = data.orderByData)
            }
            (target as CaminoBrillanteViewModel).emitViewState(LoadedDataStateReducer)
          }
          else -> {
          }
        }
      }
      10 -> (target as BaseViewModel).handleIntent((value as UserIntent))
      11 -> (target as SearchListViewModel).mutableSearchCategoryList.value = (value as SearchCategoryResult)
      12 -> {
        val entities = value as List<NotificationsDataEntity>
        // Entities map one-to-one in their original order, and date_time is turned into text with
        // toString; the capacity of 10 only sizes the list at first.
        val notifications = ArrayList<Notification>(10)
        for (entity in entities) {
          val title = entity.title
          val description = entity.description
          val deepLink = entity.deepLink
          val date = entity.date_time.toString()
          val notification = Notification(title = title, deepLink = deepLink, description = description, date = date)
          notifications.add(notification)
        }
        val viewModel = (target as NotificationViewModel)
        // This positional copy sets status to Success, the list to the converted notifications and
        // the third parameter to false.
        viewModel.screenDataModel = viewModel.screenDataModel.copy(DataStatus.Success, notifications, false)
      }
      13 -> {
        val remoteConfig = value as RemoteConfigData
        val viewModel = (target as LoginViewModel)
        viewModel.migrationConfigModel = remoteConfig.migrationConfig
        val migrationLoadingState = viewModel.migrationLoadingState
        // With an empty deviceId the state is false whatever the config says; otherwise the
        // config's isEnabled, which may be null, is resolved by getValueOrFalse.
        val migrationState = if (viewModel.deviceId.isNotEmpty()) CommonExtensions.getValueOrFalse(remoteConfig.migrationConfig?.isEnabled)
        else false
        migrationLoadingState.value = migrationState
      }
      14 -> {
        val orderData = value as UpdatePendingOrderData
        if (orderData.status == DataStatus.Success) {
          // The Boolean returned by clearApprovedRejectedItems picks the message: true gives the
          // no-more-orders text and false gives the added-to-cart text; statuses other than
          // Success show nothing.
          val listEmpty = (target as PendingOrdersViewModel).clearApprovedRejectedItems()
          val description = if (listEmpty) "¡Ya no tienes pedidos por aprobar!" else "¡Listo! Se ha añadido a tu carrito"
          SnackBarManager.publishSnackBar(onlySuccess = true, snackbar = SnackBarData(type = SnackBarType.SUCCESS_SNACK_BAR, description = description))
        }
      }
      15 -> {
        val data = value as PaymentMethodData
        if (data.status == DataStatus.Success) {
          val viewModel = (target as PaymentMethodsViewModel)
          viewModel.paymentMethodData = data
          // The payment config is looked up by the session's countryIso, and if the map, the entry
          // or the flag is missing, getValueOrTrue is given null.
          val paymentData: PaymentData? = viewModel.remoteConfigRepository.remoteConfigState.value.paymentConfig?.get(viewModel.userSession.countryIso ?: "")
          // paymentMethodData is assigned twice, first the raw result and then a copy carrying
          // isCardEnabled; only the second is emitted.
          viewModel.paymentMethodData = viewModel.paymentMethodData.copy(isCardEnabled = CommonExtensions.getValueOrTrue(paymentData?.isCardPaymentEnabled))
          viewModel.emitData(paymentMethodData = viewModel.paymentMethodData)
        }
      }
      else -> {
        (target as MutableCollection<Any?>).add(value)
      }
    }
  }

  /**
   * Kind 1 writes the Boolean into a MutableState, while kind 2 reads a State holding a callback
   * and calls whatever callback it holds at the moment of the emit.
   */
  inline fun applyBoolean(value: Boolean) {
    if(kind == 1) {
      (target as MutableState<Boolean>).value = value
    }
    else {
      (target as State<Function1<Boolean, Unit>>).value.invoke(value)
    }
  }
}
