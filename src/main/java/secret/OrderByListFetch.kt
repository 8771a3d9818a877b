/*
 * Fetches the order-by list through the repository's remote data source.
 */
package secret

import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepoImpl

suspend fun orderByListFetch(repo: OrderByRepoImpl) =
    repo.commonRemoteDataSource.getOrderByList()
