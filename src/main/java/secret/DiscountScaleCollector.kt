/*
 * Turns emitted discount scale Resources into screen state for the view model. Each value is cast
 * to Resource and handled by its status. A successful response with data fills the shared
 * discountScaleScreenData from its scales, body and notes. Success without data, or an error,
 * marks the data hidden. NONE and LOADING only log. Every success and error path records a screen
 * view, then pushes the updated screen data through the view model.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.logger.Logger
import com.oblavan.order.discountscale.models.DiscountScaleResponse
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel
import com.oblavan.order.discountscale.viewmodels.discountScaleScreenData
import kotlinx.coroutines.flow.FlowCollector

class DiscountScaleCollector(
    private val viewModel: DiscountScaleViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a Resource fails this cast with a ClassCastException.
        val result = value as Resource<*>
        when (result.status) {
            Resource.Status.NONE -> {
                Logger.d { "Discount scale: no request" }
            }

            Resource.Status.SUCCESS -> {
                // Loading is cleared before the payload is checked, so it ends whether or not data
                // arrives.
                viewModel.updateLoading(false)
                if (result.data != null && (result.data as DiscountScaleResponse?)?.data != null) {
                    val data = (result.data as DiscountScaleResponse?)?.data

                    if (data != null) {
                        // Number of ranges in the second scale; drives the column heights.
                        val rangeCount = CommonExtensions.getValueOrZero(data.scalesItems?.get(1)?.ranges?.size)
                        // Scales are read by position. Index 0 feeds the first column as is, and
                        // indexes 1 and 2 go through getCatalogDiscountList. For example, 4 ranges
                        // in the second scale send 4 to both height functions, and a null scale
                        // list sends 0. The third column amount is parsed from the text of scale
                        // 2's first range, or from an empty string if there is none.
                        discountScaleScreenData = discountScaleScreenData.copy(
                            isDataVisible = true,
                            isDataAvailable = true,
                            discountText = viewModel.extractDiscountString(CommonExtensions.getValueOrEmpty(data.title)),
                            bodyTitle = CommonExtensions.getValueOrEmpty(data.body?.title),
                            bodyText = CommonExtensions.getValueOrEmpty(data.body?.text),
                            legalItems = data.legalItems ?: emptyList(),
                            impNoteText = CommonExtensions.getValueOrEmpty(data.importantNote),
                            firstColumnRange = data.scalesItems?.get(0)?.ranges,
                            secondColumnRange = viewModel.getCatalogDiscountList(
                                data.scalesItems?.get(1)?.ranges ?: emptyList()
                            ),
                            thirdColumnRange = viewModel.getCatalogDiscountList(
                                data.scalesItems?.get(2)?.ranges ?: emptyList()
                            ),
                            thirdColumnDiscountAmount = viewModel.extractDiscountAmount(
                                CommonExtensions.getValueOrEmpty(data.scalesItems?.get(2)?.ranges?.firstOrNull()?.text)
                            ).toString(),
                            thirdColumnHeight = viewModel.getThirdColumnHeight(
                                rangeCount
                            ),
                            columnHeight = viewModel.getColumnHeight(
                                rangeCount
                            )
                        )

                        viewModel.analyticsWrapper.trackScreenView("DiscountScaleScreen")
                        viewModel.emitDiscountScaleScreenContent(discountScaleScreenData)
                        // Returning here skips the no-data fallback below.
                        return
                    }
                }
                // Reached when the response or its data is null: the screen is marked available
                // but shows no content.
                discountScaleScreenData = discountScaleScreenData.copy(
                    isDataVisible = false,
                    isDataAvailable = true
                )

                viewModel.analyticsWrapper.trackScreenView("DiscountScaleScreen")
                viewModel.emitDiscountScaleScreenContent(discountScaleScreenData)
            }

            Resource.Status.ERROR -> {
                // Unlike success, this path hides the loader directly on the screen data instead
                // of calling updateLoading.
                discountScaleScreenData = discountScaleScreenData.copy(
                    isLoaderVisible = false,
                    isDataVisible = false,
                    isDataAvailable = true
                )

                viewModel.analyticsWrapper.trackScreenView("DiscountScaleScreen")
                viewModel.emitDiscountScaleScreenContent(discountScaleScreenData)
            }

            Resource.Status.LOADING -> {
                // Loading changes neither the screen data nor the loader.
                Logger.d { "Discount scale: loading" }
            }
        }
    }
}
