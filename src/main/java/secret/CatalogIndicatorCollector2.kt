/*
 * Collects the catalog indicators for the query from the view model's use case, passing each
 * emission to a CatalogIndicatorCollector built with the keyword and hidden flag.
 */
package secret

import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.viewmodels.CatalogViewModel

internal suspend fun CatalogIndicatorCollector2(
    viewModel: CatalogViewModel,
    query: CatalogIndicatorQuery,
    keyword: String,
    includeHidden: Boolean,
) {
    viewModel.catalogUseCase.getCatalogIndicators(query)
        .collect(CatalogIndicatorCollector(viewModel, keyword, includeHidden))
}
