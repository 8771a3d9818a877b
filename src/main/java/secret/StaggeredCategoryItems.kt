/*
 * Grid content builder that emits one staggered grid item for each category after the first. Each
 * item gets a background image URL chosen by its position.
 */
package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.common.model.searchcategory.SearchCategoryDataX

class StaggeredCategoryItems(
    private val data: SearchCategoryDataX?,
    private val itemContent: (CategoryDataItem, String?) -> Unit,
) : LazyStaggeredGridScope.() -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        with(scope) {
            // URLs are matched by index in the trimmed list, so item 0 (the second category) gets
            // the first URL and items from index 6 on get null.
            val bgResId = listOf(
                "https://assets.example/search/bg_maquillaje.png",
                "https://assets.example/search/bg_cuidado_personal.png",
                "https://assets.example/search/bg_tratamiento_facial.png",
                "https://assets.example/search/bg_bijouterie.png",
                "https://assets.example/search/bg_moda_hogar.png",
                "https://assets.example/search/bg_apoyo.png",
            )
            // Null data emits nothing. coerceAtMost keeps subList in range: 0 categories gives
            // subList(0,0) and 1 gives subList(1,1), both empty, while 5 gives categories 1 to 4.
            data?.data?.let { categoryData ->
                // the first category is left out of the grid
                val list = categoryData.subList(1.coerceAtMost(categoryData.size), data.data?.size ?: 0)

                itemsIndexed(list) { index, item ->
                    itemContent(item, bgResId.getOrNull(index))
                }
            }
        }
    }
}
