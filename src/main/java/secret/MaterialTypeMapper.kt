/*
 * Converts a nullable list of type response models into domain models one by one, keeping their
 * order. A null list maps to an empty list.
 */
package secret

import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.TypeModel

object MaterialTypeMapper: (List<TypeResponseModel>?) -> List<TypeModel> {
    override fun invoke(p1: List<TypeResponseModel>?): List<TypeModel> =
        p1?.map(transform = {
            it.toDomainModel()
        }) ?: emptyList()
}
