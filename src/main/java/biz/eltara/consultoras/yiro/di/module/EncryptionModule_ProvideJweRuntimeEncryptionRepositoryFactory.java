/*
 * Produces an RSAEncryptionRepository through provideJweRuntimeEncryptionRepository on a held
 * EncryptionModule instance, fed by an RSAKeyPairRepository provider. The metadata records
 * Singleton scope and a Named qualifier, which sets this binding apart from the other
 * RSAEncryptionRepository factories in the package. get itself does no caching, so sharing one
 * repository is left to the container.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory implements Factory<RSAEncryptionRepository> {
  public final EncryptionModule module;

  /**
   * Only the provider is stored, so the key-pair repository is requested afresh on every get.
   */
  public final Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider;

  public EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory(EncryptionModule module,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    this.module = module;
    this.rsaKeyPairRepositoryProvider = rsaKeyPairRepositoryProvider;
  }

  @Override
  public RSAEncryptionRepository get() {
    // The provider is read first and its result passed straight to the module, so the key-pair
    // repository's lifetime follows that provider's scoping.
    return provideJweRuntimeEncryptionRepository(module, rsaKeyPairRepositoryProvider.get());
  }

  public static EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory create(
      EncryptionModule module, Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    return new EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory(module, rsaKeyPairRepositoryProvider);
  }

  public static RSAEncryptionRepository provideJweRuntimeEncryptionRepository(
      EncryptionModule instance, RSAKeyPairRepository rsaKeyPairRepository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJweRuntimeEncryptionRepository(rsaKeyPairRepository));
  }
}
