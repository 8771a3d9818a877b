/*
 * Suspends while collecting bonus data, handing each emission to handleBonusDataResponse.
 */
package secret

import com.oblavan.bonus.viewmodels.BonusViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun BonusViewModel.collectBonusData() {
    this.bonusDataUseCase.getBonusData().collect(::handleBonusDataResponse)
}
