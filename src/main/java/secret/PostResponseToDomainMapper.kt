package secret

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.PostModel

object PostResponseToDomainMapper : (PostResponseModel) -> PostModel { override fun invoke(p1: PostResponseModel): PostModel {
    return p1.toDomainModel()
}
}
