/*
 * One callback class whose index picks the behavior: 0 and unknown indices forward the argument as
 * an intent to performAction, 1 clears the loader flag and resets the product count to 1, 2 clears
 * the loader flag after an add-to-cart success.
 */
package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class ProductDetailsActionHandler(
    val vm: ProductDetailsViewModel,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                vm.performAction(p1 as ProductDetailsIntent)
            }
            1 -> {
                vm.mutableLoader.value = false
                vm.productCount.intValue = 1
            }
            2 -> {
                p1 as ATCSuccessModel
                vm.mutableLoader.value = false
            }
            else -> {
                vm.performAction(p1 as ProductDetailsIntent)
            }
        }
    }
}
