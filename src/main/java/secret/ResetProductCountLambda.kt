/*
 * Calls onComplete first, then clears mutableLoader and sets productCount to 1; kind has no
 * effect, since every value runs the same reset.
 */
package secret

import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class ResetProductCountLambda(
    val onComplete: Function0<Unit>,
    val viewModel: ProductDetailsViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> resetProductCount()
            else -> resetProductCount()
        }
    }

    private fun resetProductCount() {
        onComplete.invoke()
        viewModel.mutableLoader.value = false
        viewModel.productCount.intValue = 1
    }
}
