/*
 * Suspends while the catalog magazines flow for the query runs, passing each value to a collector
 * that holds the view model and the pagination flag.
 */
package secret

import com.oblavan.category.models.CatalogMagazineDataQuery
import com.oblavan.category.viewmodels.CatalogViewModel

suspend fun loadCatalogMagazines(
    viewModel: CatalogViewModel,
    dataQuery: CatalogMagazineDataQuery,
    initiatingPagination: Boolean
) {
    viewModel.catalogUseCase.getCatalogMagazines(dataQuery).collect(CatalogMagazinesCollector(viewModel, initiatingPagination))
}
