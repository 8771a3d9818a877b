/*
 * Adds a catalog term to the password repository through a plain call that returns nothing.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password

import biz.eltara.consultoras.yiro.data.repository.PasswordRepository
import biz.eltara.consultoras.yiro.model.Catalog
import javax.inject.Inject

class AddPasswordTermUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository
) {
    /**
     * Any exception thrown by saveTerm reaches the caller directly.
     */
    fun add(term: Catalog) {
        passwordRepository.saveTerm(term)
    }
}
