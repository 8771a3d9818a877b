/*
 * When invoked, suspends while fetching search category data for the stored params from the
 * repository's common remote data source and returns its result.
 */
package secret

import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepoImpl
import com.oblavan.common.model.searchcategory.SearchCategoryRequestParams

internal class SearchCategoryCall(
    private val repository: SearchCategoryRepoImpl,
    private val params: SearchCategoryRequestParams
) {
    suspend operator fun invoke() = repository.commonRemoteDataSource.getSearchCategoryData(params)
}
