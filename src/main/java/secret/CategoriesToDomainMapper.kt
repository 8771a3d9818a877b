package secret

import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.materials.domain.converters.toDomainModel

object CategoriesToDomainMapper : (List<CategoryResponseModel>?) -> List<Any?> {
    override fun invoke(p1: List<CategoryResponseModel>?): List<Any?> {
        // A null response list maps to an empty list, never null.
        return p1?.map { dataModel ->
            dataModel.toDomainModel()
        }.orEmpty()
    }
}
