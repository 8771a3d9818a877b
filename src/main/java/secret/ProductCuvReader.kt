/*
 * Reads the product's cuv, passes it through getValueOrEmpty and delivers the result to
 * onValueReady synchronously.
 */
package secret

import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.core.utils.getValueOrEmpty

class ProductCuvReader(
    private val onValueReady: (String) -> Unit,
    private val productInfo: ProductDataInfo
) {

    fun read() {
        val value = productInfo.cuv.getValueOrEmpty()
        onValueReady(value)
    }

}
