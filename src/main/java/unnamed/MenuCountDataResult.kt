/*
 * Mutable result holder for a menu-count load: a DataStatus plus success and error payloads, all
 * starting empty.
 */
package unnamed

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.offers.models.data.MenuCountResponseListEntity

class MenuCountDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: MenuCountResponseListEntity = MenuCountResponseListEntity(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue,
) {
    companion object {
        private val emptyEntity = MenuCountResponseListEntity()
        /**
         * Returns one shared instance, unlike the constructor default, which builds a new entity
         * for each holder.
         */
        val emptyValue: MenuCountResponseListEntity
            get() = emptyEntity
    }
}
