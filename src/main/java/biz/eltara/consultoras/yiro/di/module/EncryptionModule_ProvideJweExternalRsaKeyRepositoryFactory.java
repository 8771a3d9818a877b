/*
 * Produces an RSAKeyPairRepository by passing a Context from its provider to the held
 * EncryptionModule instance. The metadata lists both a Named qualifier and ApplicationContext,
 * which marks the Context input as the application context. Its output is the kind of value the
 * RSAEncryptionRepository factories in this package take from their key-pair provider.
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
public final class EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory implements Factory<RSAKeyPairRepository> {
  public final EncryptionModule module;

  // The Context is resolved lazily on each get, not when the factory is constructed.
  public final Provider<Context> contextProvider;

  public EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory(EncryptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RSAKeyPairRepository get() {
    // Each call asks the module again; Singleton reuse depends on an outer cache, as this method
    // builds anew every time.
    return provideJweExternalRsaKeyRepository(module, contextProvider.get());
  }

  public static EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory create(
      EncryptionModule module, Provider<Context> contextProvider) {
    return new EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory(module, contextProvider);
  }

  public static RSAKeyPairRepository provideJweExternalRsaKeyRepository(EncryptionModule instance,
      Context context) {
    // A null key-pair repository raises an exception here instead of reaching the encryption
    // factories.
    return Preconditions.checkNotNullFromProvides(instance.provideJweExternalRsaKeyRepository(context));
  }
}
