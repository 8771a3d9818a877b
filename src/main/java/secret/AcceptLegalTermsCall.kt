/*
 * Accepts the given legal approvals through the home repository's remote data source.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

suspend fun acceptLegalTermsCall(homeDataRepositoryImpl: HomeDataRepositoryImpl, listOfLegalApprovals: List<LegalApprovals>) = homeDataRepositoryImpl.homeRemoteDataSource.acceptLegalTerms(listOfLegalApprovals)
