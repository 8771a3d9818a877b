/*
 * Removes a catalog term from the password repository, mirroring the add case with a plain call
 * and no result.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password

import biz.eltara.consultoras.yiro.data.repository.PasswordRepository
import biz.eltara.consultoras.yiro.model.Catalog
import javax.inject.Inject

class RemovePasswordTermUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository
) {
    /**
     * Any exception thrown by removeTerm propagates to the caller.
     */
    fun remove(term: Catalog) {
        passwordRepository.removeTerm(term)
    }
}
