/*
 * Continuation frame for a suspending call of ProductDetailsErrorCollector.handleModel. Its fields
 * keep the collector, the product details model and the result across a suspension, and resuming
 * the frame re-enters handleModel with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.pdp.model.ProductDetailsDataModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ProductDetailsErrorCollector.handleModel]. */
class ProductDetailsContinuation2(
    private val product: ProductDetailsErrorCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  var source: ProductDetailsErrorCollector? = null

  var productDetails: ProductDetailsDataModel? = null
  var result: Any? = null
  var stateBits: Int = 0

  override fun invokeSuspend(param: Result<Any?>): Any? {
    result = param
    // Setting the top bit flags this frame as resumed for handleModel, while the lower bits keep
    // its state.
    stateBits = stateBits or Int.MIN_VALUE
    return product.handleModel(null, this)
  }
}
