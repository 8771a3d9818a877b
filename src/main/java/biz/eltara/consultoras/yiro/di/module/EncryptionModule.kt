/*
 * Wires four singleton RSA key repositories for JWE and JWS use, each wrapped in its own singleton
 * RSAEncryptionRepository. For each purpose, one key pair is generated at runtime and one is built
 * from a public key stored in a string resource. Each encryption provider receives its key
 * repository through a matching @Named string, so renaming one side without the other breaks the
 * graph at compile time.
 */
package biz.eltara.consultoras.yiro.di.module

import android.content.Context

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository
import biz.eltara.consultoras.yiro.data.repository.keypair.buildExternalRSAKeyRepository
import biz.eltara.consultoras.yiro.data.repository.keypair.buildRuntimeRSAKeyRepository
import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository

import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EncryptionModule {

    @Singleton
    @Provides
    @Named("jweRuntimeEncryptionRepository")
    fun provideJweRuntimeEncryptionRepository(
        @Named("jweRuntimeRsaKeyRepository") keyPairRepository: RSAKeyPairRepository
    ): RSAEncryptionRepository {
        return RSAEncryptionRepository(keyPairRepository)
    }

    /**
     * Generates the runtime JWE pair once, when it is first injected. This code does not persist
     * the key, so a new process generates a different pair.
     */
    @Singleton
    @Provides
    @Named("jweRuntimeRsaKeyRepository")
    fun provideJweRuntimeRsaKeyRepository(): RSAKeyPairRepository {
        return buildRuntimeRSAKeyRepository()
    }

    @Singleton
    @Provides
    @Named("jweExternalEncryptionRepository")
    fun provideJweExternalEncryptionRepository(
        @Named("jweExternalRsaKeyRepository") keyPairRepository: RSAKeyPairRepository
    ): RSAEncryptionRepository {
        return RSAEncryptionRepository(keyPairRepository)
    }

    @Singleton
    @Provides
    @Named("jweExternalRsaKeyRepository")
    fun provideJweExternalRsaKeyRepository(
        @ApplicationContext context: Context
    ): RSAKeyPairRepository {
        // Only a public key comes from resources, so this repository's private fields stay null.
        return buildExternalRSAKeyRepository(context.getString(R.string.cipher_yiro))
    }

    @Singleton
    @Provides
    @Named("jwsRuntimeEncryptionRepository")
    fun provideJwsRuntimeEncryptionRepository(
        @Named("jwsRuntimeRsaKeyRepository") keyPairRepository: RSAKeyPairRepository
    ): RSAEncryptionRepository {
        return RSAEncryptionRepository(keyPairRepository)
    }

    @Singleton
    @Provides
    @Named("jwsRuntimeRsaKeyRepository")
    fun provideJwsRuntimeRsaKeyRepository(): RSAKeyPairRepository {
        // This is separate from the JWE runtime pair: the two names produce two independently
        // generated key pairs.
        return buildRuntimeRSAKeyRepository()
    }

    @Singleton
    @Provides
    @Named("jwsExternalEncryptionRepository")
    fun provideJwsExternalEncryptionRepository(
        @Named("jwsExternalRsaKeyRepository") keyPairRepository: RSAKeyPairRepository
    ): RSAEncryptionRepository {
        return RSAEncryptionRepository(keyPairRepository)
    }

    @Singleton
    @Provides
    @Named("jwsExternalRsaKeyRepository")
    fun provideJwsExternalRsaKeyRepository(
        @ApplicationContext context: Context
    ): RSAKeyPairRepository {
        // Same as the external JWE repository, but reads the verify_yiro resource.
        return buildExternalRSAKeyRepository(context.getString(R.string.verify_yiro))
    }
}
