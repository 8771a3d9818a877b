package secret

import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.PostQuantityModel

/**
 * Maps each post quantity response to its domain model; a null list yields an empty list.
 */
internal object PostQuantityListMapper : Function1<List<PostQuantityResponseModel>?, List<PostQuantityModel>> {
    /**
     * Order is kept and each element maps one-to-one, so output size equals input size.
     */
    override fun invoke(p1: List<PostQuantityResponseModel>?): List<PostQuantityModel> =
        p1?.map { it.toDomainModel() } ?: emptyList()
}
