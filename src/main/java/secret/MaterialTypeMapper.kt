package secret

import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.materials.domain.converters.toDomainModel

/**
 * A null input list gives an empty list; each element may map to null.
 */
object MaterialTypeMapper: (List<TypeResponseModel>?) -> List<MaterialType?> {
    override fun invoke(p1: List<TypeResponseModel>?): List<MaterialType?> =
        p1?.map(transform = {
            it.toDomainModel()
        }) ?: emptyList()
}
