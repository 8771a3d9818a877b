/*
 * Emits loading first, then collects the referrals use case flow, handing each value to a status
 * collector.
 */
package secret

import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

class ReferralsLoader(
  val viewModel: ReferAndWinViewModel,
) {
  suspend fun run() {
    viewModel.emitLoading()
    viewModel.referralsUseCases
      .getReferralsUseCase()
      .collect(ReferAndWinStatusCollector(viewModel))
  }
}
