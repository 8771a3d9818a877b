/*
 * Maps each category response model to its domain model in the same order; a null list gives an
 * empty list, never null.
 */
package secret

import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.CategoryModel

object CategoriesToDomainMapper : (List<CategoryResponseModel>?) -> List<CategoryModel> {
    override fun invoke(p1: List<CategoryResponseModel>?): List<CategoryModel> {
        return p1?.map { dataModel ->
            dataModel.toDomainModel()
        }.orEmpty()
    }
}
