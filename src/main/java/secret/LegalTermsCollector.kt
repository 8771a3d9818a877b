/*
 * Collects legal-terms results into the element of the given Ref. Each Success result overwrites
 * the stored list, and every other status leaves it as it was.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.home.termsandconditions.model.ScreenLegalTerm
import com.oblavan.home.termsandconditions.model.response.LegalTermsResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LegalTermsCollector(
    val semanticsId: Ref.ObjectRef<List<ScreenLegalTerm>?>
) : FlowCollector<LegalTermsResult> {
    override suspend fun emit(legalTermsResult: LegalTermsResult) {
        when (legalTermsResult.status) {
            // When several Success results arrive, the Ref ends up holding the list from the last
            // one.
            DataStatus.Success -> {
                // Wraps each received legal term for the screen; stores null when no terms came
                semanticsId.element = legalTermsResult.successResponseModel.legalTerms?.legalTerms?.map {
                    ScreenLegalTerm(legalTerm = it)
                }
            }

            else -> {}
        }
    }
}
