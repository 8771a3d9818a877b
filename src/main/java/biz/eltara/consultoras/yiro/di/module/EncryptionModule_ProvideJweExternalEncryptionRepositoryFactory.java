/*
 * Produces an RSAEncryptionRepository by asking a held EncryptionModule instance to wrap an
 * RSAKeyPairRepository taken from a provider. The factory keeps the module object because
 * provideJweExternalEncryptionRepository is called on that instance rather than on a shared
 * INSTANCE. The metadata records Singleton scope and a Named qualifier. This class itself builds
 * on every get, so a single repository relies on the container wrapping it.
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
public final class EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory implements Factory<RSAEncryptionRepository> {
  /**
   * The module instance is supplied from outside through create, so every encryption factory built
   * with the same module object calls into that one instance.
   */
  public final EncryptionModule module;

  public final Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider;

  public EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory(EncryptionModule module,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    this.module = module;
    this.rsaKeyPairRepositoryProvider = rsaKeyPairRepositoryProvider;
  }

  @Override
  public RSAEncryptionRepository get() {
    // The key-pair repository is fetched before the module call, so an error in that provider
    // surfaces before any encryption repository is built.
    return provideJweExternalEncryptionRepository(module, rsaKeyPairRepositoryProvider.get());
  }

  public static EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory create(
      EncryptionModule module, Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider) {
    return new EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory(module, rsaKeyPairRepositoryProvider);
  }

  public static RSAEncryptionRepository provideJweExternalEncryptionRepository(
      EncryptionModule instance, RSAKeyPairRepository rsaKeyPairRepository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJweExternalEncryptionRepository(rsaKeyPairRepository));
  }
}
