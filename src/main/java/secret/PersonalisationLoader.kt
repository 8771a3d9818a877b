/*
 * Collects personalisation data for the campaign from consultoraUtils, or its empty value, passing
 * each emission to a collector built from the view model and callback.
 */
package secret

import com.oblavan.core.utils.emptyValue
import com.oblavan.home.viewmodels.HomeViewModel

suspend fun PersonalisationLoader(
  viewModel: HomeViewModel,
  callback: () -> Unit,
) {
  val puc = viewModel.personalisationUseCase
  val campaignId = viewModel.consultoraUtils.campaign ?: Int.emptyValue()

  val flow = puc.getPersonalisationData(campaignId)

  val template = PersonalisationCollector(viewModel, callback)

  flow.collect(template)
}
