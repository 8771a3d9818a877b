/*
 * Decrypts a string through AesEncryptionRepository, asking the repository for a key on every call
 * and passing it with the data.
 */
package biz.eltara.consultoras.yiro.domain.usecase.encrypt

import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository
import javax.inject.Inject

class DecryptDataUseCase @Inject constructor(private val aesEncryptionRepository: AesEncryptionRepository) {
    fun decryptedData(data: String):String{
        val secretKey = aesEncryptionRepository.generateSecretKey();
        return aesEncryptionRepository.decrypt(data,secretKey)
    }

}
