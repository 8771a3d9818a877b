/*
 * Produces an RSAEncryptionRepository through provideJwsRuntimeEncryptionRepository on a held
 * EncryptionModule instance, fed by an RSAKeyPairRepository provider. The metadata records
 * Singleton scope and a Named qualifier that sets this binding apart from the other
 * RSAEncryptionRepository factories. get performs no caching, so any single shared instance has to
 * come from the container around it.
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
public final class EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory implements Factory<RSAEncryptionRepository> {
  public final EncryptionModule module;

  /**
   * Only the provider is stored, so each get asks it for the key-pair repository again.
   */
  public final Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider;

  public EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory(EncryptionModule module,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    this.module = module;
    this.rsaKeyPairRepositoryProvider = rsaKeyPairRepositoryProvider;
  }

  @Override
  public RSAEncryptionRepository get() {
    // The key-pair repository is resolved before the module call, so its provider's scoping
    // decides whether encryption repositories share one key pair.
    return provideJwsRuntimeEncryptionRepository(module, rsaKeyPairRepositoryProvider.get());
  }

  public static EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory create(
      EncryptionModule module, Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    return new EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory(module, rsaKeyPairRepositoryProvider);
  }

  public static RSAEncryptionRepository provideJwsRuntimeEncryptionRepository(
      EncryptionModule instance, RSAKeyPairRepository rsaKeyPairRepository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJwsRuntimeEncryptionRepository(rsaKeyPairRepository));
  }
}
