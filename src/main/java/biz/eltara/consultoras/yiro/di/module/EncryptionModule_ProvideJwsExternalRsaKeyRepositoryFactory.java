/*
 * Produces an RSAKeyPairRepository by passing a Context from its provider to
 * provideJwsExternalRsaKeyRepository on the held EncryptionModule. The metadata lists Named and
 * ApplicationContext, which marks the Context input as the application context. Its output type is
 * what the RSAEncryptionRepository factories in this package take from their key-pair provider.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory implements Factory<RSAKeyPairRepository> {
  public final EncryptionModule module;

  // The Context is read lazily inside get rather than captured at construction.
  public final Provider<Context> contextProvider;

  public EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory(EncryptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RSAKeyPairRepository get() {
    // Each call reaches the module again; Singleton reuse relies on an outer cache, since this
    // method builds every time.
    return provideJwsExternalRsaKeyRepository(module, contextProvider.get());
  }

  public static EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory create(
      EncryptionModule module, Provider<Context> contextProvider) {
    return new EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory(module, contextProvider);
  }

  public static RSAKeyPairRepository provideJwsExternalRsaKeyRepository(EncryptionModule instance,
      Context context) {
    // A null key-pair repository throws here rather than reaching its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideJwsExternalRsaKeyRepository(context));
  }
}
