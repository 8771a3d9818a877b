/*
 * Wraps an add-product request as a Boolean callback: when called with a replace flag, it launches
 * a coroutine on the IO dispatcher that runs either the home or the offers add-product block with
 * the stored product, list, position, source, launch-pad flag and last-position callback. The two
 * public constructors decide which view model kind is held and set the private mode to match, so
 * each instance takes one branch for its whole life. Each call creates a fresh CoroutineScope, so
 * the launched job has no parent and is not cancelled with any caller's scope.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so mode and view model type can only be paired by the two
 * constructors below; that pairing is what keeps the casts in invoke from failing.
 */
class LaunchProductAction private constructor(
    // 0 adds the product through the home view model, 1 through the offers view model
    private val mode: Int,
    private val viewModel: BaseViewModel,
    private val product: Product,
    private val offersList: List<Any?>,
    private val position: Int,
    private val source: String,
    private val isFromLaunchPad: Boolean,
    private val isLastPosition: () -> Unit
) : (Boolean) -> Unit {

    /**
     * Offers entry point: stores mode 1 together with an OfferViewModel.
     */
    constructor(
        viewModel: OfferViewModel,
        product: Product,
        offersList: List<Any?>,
        position: Int,
        source: String,
        isFromLaunchPad: Boolean,
        isLastPosition: () -> Unit
    ) : this(1, viewModel, product, offersList, position, source, isFromLaunchPad, isLastPosition)

    /**
     * Home entry point, with source first and the list after the launch-pad flag; it stores mode 0
     * together with a HomeViewModel.
     */
    constructor(
        source: String,
        viewModel: HomeViewModel,
        product: Product,
        position: Int,
        isFromLaunchPad: Boolean,
        offersList: List<Any?>,
        isLastPosition: () -> Unit
    ) : this(0, viewModel, product, offersList, position, source, isFromLaunchPad, isLastPosition)

    /**
     * replace is not read here; it is passed through to whichever add-product block runs.
     */
    override fun invoke(replace: Boolean) {
        // Any mode other than 0 goes to the offers branch, but the constructors only ever store 0
        // or 1.
        when (mode) {
            0 -> CoroutineScope(Dispatchers.IO).launch(
                block = HomeAddProductAction(
                    replace = replace,
                    source = source,
                    viewModel = viewModel as HomeViewModel,
                    product = product,
                    position = position,
                    isFromLaunchPad = isFromLaunchPad,
                    items = offersList,
                    isLastPosition = isLastPosition
                )
            )
            else -> CoroutineScope(Dispatchers.IO).launch(
                block = OfferAddProductAction(
                    viewModel = viewModel as OfferViewModel,
                    product = product,
                    items = offersList,
                    position = position,
                    replace = replace,
                    source = source,
                    isFromLaunchPad = isFromLaunchPad,
                    isLastPosition = isLastPosition
                )
            )
        }
    }
}
