/*
 * Produces an RSAKeyPairRepository from the held EncryptionModule with no other inputs, unlike the
 * external variants, which need a Context. The metadata records Singleton scope and a Named
 * qualifier. Each get calls the module method again, because nothing is cached in this factory.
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
public final class EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory implements Factory<RSAKeyPairRepository> {
  public final EncryptionModule module;

  /**
   * The module is the only state; it comes from the caller of create rather than from a static
   * instance.
   */
  public EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public RSAKeyPairRepository get() {
    return provideJweRuntimeRsaKeyRepository(module);
  }

  public static EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory create(
      EncryptionModule module) {
    return new EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory(module);
  }

  public static RSAKeyPairRepository provideJweRuntimeRsaKeyRepository(EncryptionModule instance) {
    // A null result from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJweRuntimeRsaKeyRepository());
  }
}
