/*
 * Holds an AddToCartUseCaseImpl and, through run, suspends on its
 * addProductToCartForCommercialProduct with null for every reference argument and false for both
 * boolean arguments.
 */
package secret

import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

class AddToCartContinuation2(val useCase: AddToCartUseCaseImpl) {
    var `L$0`: AddToCartUseCaseImpl? = null
    var `L$1`: ProductDataInfo? = null
    var `L$2`: String? = null
    var `L$3`: String? = null
    var `L$4`: Function1<*, *>? = null
    var `L$5`: Function1<*, *>? = null
    var `Z$0`: Boolean = false
    var result: Any? = null
    var label: Int = 0

    /**
     * The call's result is returned as Any?, so the caller has to inspect or cast it.
     */
    suspend fun run(): Any? =
        useCase.addProductToCartForCommercialProduct(
            null,
            null,
            null,
            false,
            null,
            null,
            false
        )
}
