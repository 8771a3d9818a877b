/*
 * Builds the unqualified OkHttpClient binding by passing an EncryptionInterceptor and a
 * DecryptionInterceptor to the NetworkModule singleton object. No qualifier is recorded, so this
 * is the plain OkHttpClient binding, the same one the non-auth API factories request. Nothing is
 * scoped, so each get() constructs a new client from freshly read interceptor providers.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor;
import biz.eltara.consultoras.yiro.network.interceptor.EncryptionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDefaultHttpClientFactory implements Factory<OkHttpClient> {
  // No qualifier is recorded for this parameter, so the EncryptionInterceptor it yields is the
  // unqualified binding of that type, as resolved where the factory is wired.
  public final Provider<EncryptionInterceptor> encryptionInterceptorProvider;

  public final Provider<DecryptionInterceptor> decryptionInterceptorProvider;

  public NetworkModule_ProvideDefaultHttpClientFactory(
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<DecryptionInterceptor> decryptionInterceptorProvider) {
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.decryptionInterceptorProvider = decryptionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The encryption interceptor is read first and the decryption interceptor second, once per
    // call.
    return provideDefaultHttpClient(encryptionInterceptorProvider.get(), decryptionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDefaultHttpClientFactory create(
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<DecryptionInterceptor> decryptionInterceptorProvider) {
    return new NetworkModule_ProvideDefaultHttpClientFactory(encryptionInterceptorProvider, decryptionInterceptorProvider);
  }

  public static OkHttpClient provideDefaultHttpClient(EncryptionInterceptor encryptionInterceptor,
      DecryptionInterceptor decryptionInterceptor) {
    // A null client from the module raises NullPointerException rather than being handed to the
    // API factories.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultHttpClient(encryptionInterceptor, decryptionInterceptor));
  }
}
