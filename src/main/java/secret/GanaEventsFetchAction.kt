package secret

import com.oblavan.common.data.repository.remote.gana.GanaRepoImpl

// Loads one page of Gana events from the repository's remote data source.
internal class GanaEventsFetchAction(
  private val repo: GanaRepoImpl,
  private val pageNumber: Int,
  private val refresh: Boolean
)
  : suspend () -> Any? {

  override suspend fun invoke(): Any? {
    // The page number and refresh flag are passed to the remote source unchanged.
    return repo.remoteDataSource.getGanaEventsData(pageNumber, refresh);
  }

}
