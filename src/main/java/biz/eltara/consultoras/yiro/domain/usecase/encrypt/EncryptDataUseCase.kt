/*
 * Encrypts a string through AesEncryptionRepository; each call asks generateSecretKey for a key
 * and passes it with the value, keeping no key between calls.
 */
package biz.eltara.consultoras.yiro.domain.usecase.encrypt

import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository
import javax.inject.Inject

class EncryptDataUseCase @Inject constructor(private val aesEncryptionRepository: AesEncryptionRepository) {
    fun encryptData(value: String):String{
        val secretKey = aesEncryptionRepository.generateSecretKey();
        return aesEncryptionRepository.encrypt(value,secretKey)
    }

}
