/*
 * Handles each add-to-cart result emitted by a flow and turns it into cart state, analytics and UI
 * feedback through the use case. A SUCCESS status is split further by the response code: three
 * codes are accepted, a few known codes open a dedicated bottom sheet, and any other code is
 * handled like an ERROR status. Every failure path calls onFailure before showing its message, and
 * statuses other than SUCCESS and ERROR do nothing.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class AddToCartResponseCollector(
  private val prize: FestivalPrize,
  private val origin: String,
  private val index: Int,
  private val useCase: AddToCartUseCaseImpl,
  private val source: String,
  private val items: List<Product>,
  private val onSuccess: () -> Unit,
  private val onFailure: () -> Unit,
  private val showErrors: Boolean

) : FlowCollector<Resource<AddToCartResponse?>> {
  override suspend fun emit(value: Resource<AddToCartResponse?>) {
    when (value.status) {
      Resource.Status.SUCCESS -> {
        // Set for every SUCCESS status, including responses whose code is then rejected below.
        CommonUtils.isCartUpdated().value = true

        // Codes compare ignoring case; null data or a null code matches none of them and ends in
        // the generic failure branch.
        if (value.data?.code.equals("0000", true) || value.data?.code.equals("2011", true) || value.data?.code.equals("2010", true)) {
          // Unknown origins get the same value as plain "festival".
          prize.origenPedidoWeb = (
            when (origin) {
              "festival" -> {
                "7212801"
              }
              "festival :: premio" -> {
                "7212001"
              }
              "festival :: premio :: pdp" -> {
                "7212002"
              }
              else -> {
                "7212801"
              }
            }
            )
          prize.index = index
          Logger.d { "prize.name ${prize.name}" }
          // The quantity is reported as a fixed 1, and the prize goes out only after its origin
          // value and index are set above.
          useCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
            prize,
            origin = origin,
            1,
            paymentMethod = source,
            items
          )
          useCase.invokeAddToCartSnackBar(prize.imageURL.getValueOrEmpty())
          onSuccess.invoke()
        } else if (value.data?.code.equals("2019", true)) {
          onFailure.invoke()
          useCase.undoReservationBottomSheet()
        } else if (value.data?.code.equals("3693", true)) {
          onFailure.invoke()
          useCase.showInformativeBottomSheet(
            title = "Cuenta bloqueada",
            message = value.data?.message.getValueOrEmpty(),
            bannerType = "informative :: cuenta bloqueada",
            cuv = prize.cuv
          )
        } else if (value.data?.code.equals("2101", true)) {
          onFailure.invoke()
          // Unlike the blocked-account sheet, no cuv is attached here.
          useCase.showInformativeBottomSheet(
            title = "Facturación en curso",
            message = value.data?.message.getValueOrEmpty(),
            bannerType = "informative :: facturacion en curso",
            cuv = null
          )
        } else {
          onFailure.invoke()
          useCase.invokeErrorSnackBar(showErrors)
        }
      }
      Resource.Status.ERROR -> {
        onFailure.invoke()
        useCase.invokeErrorSnackBar(showErrors)
      }

      else -> {}
    }
  }
}
