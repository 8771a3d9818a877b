/*
 * Clears the whole app disk cache through the view model's use case.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel

suspend fun HomeViewModel.CleanFullAppCacheLambda() {
    diskCacheUseCase.cleanFullAppCache()
}
