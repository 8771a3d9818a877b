/*
 * Suspends on the use case's upselling request with argument 0 and returns its result.
 */
package secret

import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCaseImpl

suspend fun upsellingProductsContinuation(uc: GetUpsellingProductsUseCaseImpl) =
    uc.getUpsellingProduct(0)
