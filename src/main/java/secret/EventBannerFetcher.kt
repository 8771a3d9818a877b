package secret

import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepoImpl
import com.oblavan.common.model.gana.EventBannerRequest

/**
 * Fetches the Gana event banner for [request] from the repository's remote data source.
 */
internal class EventBannerFetcher(
    private val repo: GanaBannerRepoImpl,
    private val request: EventBannerRequest
) {
    /**
     * Calls remoteDataSource directly rather than a method of repo itself.
     */
    suspend operator fun invoke() = repo.remoteDataSource.getEventBanner(request)
}
