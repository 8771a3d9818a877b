package secret

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.domain.converters.toDomainModel

object PostResponseToDomainMapper : (PostResponseModel?) -> Any? { override fun invoke(p1: PostResponseModel?): Any? {
    return p1?.toDomainModel()
}
}
