/*
 * Produces an RSAEncryptionRepository through provideJwsExternalEncryptionRepository on a held
 * EncryptionModule instance, given an RSAKeyPairRepository from the stored provider. The metadata
 * records Singleton scope and a Named qualifier, so the container can tell this binding apart from
 * the other RSAEncryptionRepository factories. This class creates on every get, so keeping one
 * repository per component is the wrapper's job.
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
public final class EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory implements Factory<RSAEncryptionRepository> {
  public final EncryptionModule module;

  /**
   * The provider is held unresolved, so the key-pair repository is looked up on each get.
   */
  public final Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider;

  public EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory(EncryptionModule module,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    this.module = module;
    this.rsaKeyPairRepositoryProvider = rsaKeyPairRepositoryProvider;
  }

  @Override
  public RSAEncryptionRepository get() {
    // The key-pair repository is obtained before the module is called; a failure there prevents
    // any encryption repository from being built.
    return provideJwsExternalEncryptionRepository(module, rsaKeyPairRepositoryProvider.get());
  }

  public static EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory create(
      EncryptionModule module, Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    return new EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory(module, rsaKeyPairRepositoryProvider);
  }

  public static RSAEncryptionRepository provideJwsExternalEncryptionRepository(
      EncryptionModule instance, RSAKeyPairRepository rsaKeyPairRepository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJwsExternalEncryptionRepository(rsaKeyPairRepository));
  }
}
