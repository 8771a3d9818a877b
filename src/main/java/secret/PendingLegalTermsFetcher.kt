/*
 * Suspend function that fetches pending legal terms from the repository's remote home data source.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

public class PendingLegalTermsFetcher(
    public val repository: HomeDataRepositoryImpl
) : suspend () -> Any? {
  public override suspend operator fun invoke(): Any? =
      repository.homeRemoteDataSource.getPendingLegalTerms()
}
