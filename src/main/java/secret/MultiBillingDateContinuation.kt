/*
 * Awaits impl.multiBillingDate with a null argument and returns its result.
 */
package secret

import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl

internal suspend fun MultiBillingDateContinuation(impl: RefreshDataContractImpl) =
    impl.multiBillingDate(null)
