/*
 * Builds the RSAKeyPairRepository binding by calling provideJwsRuntimeRsaKeyRepository on a held
 * EncryptionModule instance and rejecting a null result. The module object must be passed to
 * create or the constructor. The scope metadata records Singleton, but get() calls the module anew
 * each time, so no reuse happens inside this class.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory implements Factory<RSAKeyPairRepository> {
  public final EncryptionModule module;

  public EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public RSAKeyPairRepository get() {
    return provideJwsRuntimeRsaKeyRepository(module);
  }

  public static EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory create(
      EncryptionModule module) {
    return new EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory(module);
  }

  public static RSAKeyPairRepository provideJwsRuntimeRsaKeyRepository(EncryptionModule instance) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideJwsRuntimeRsaKeyRepository());
  }
}
