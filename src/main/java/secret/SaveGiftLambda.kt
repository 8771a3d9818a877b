package secret

import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepoImpl
import com.oblavan.common.model.prizes.SaveGiftRequest

// save gift
suspend fun saveGift(repository: AutoSaveGiftRepoImpl, saveGiftRequest: SaveGiftRequest) =
    repository.remoteDataSource.autoSaveGift(saveGiftRequest)
