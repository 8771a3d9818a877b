/*
 * Builds an OkHttpClient for the auth path by passing an EncryptionInterceptor and a
 * DecryptionInterceptor to the NetworkModule singleton object. The Named qualifier recorded here
 * sets this client apart from the unqualified one made by the default client factory. No scope is
 * recorded, so every get() reads both interceptor providers and returns a newly built client.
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideAuthHttpClientFactory implements Factory<OkHttpClient> {
  // Two factories in this package produce EncryptionInterceptor. Which one arrives here is decided
  // by the qualifier used where this factory is wired, not by anything in this class.
  public final Provider<EncryptionInterceptor> encryptionInterceptorProvider;

  public final Provider<DecryptionInterceptor> decryptionInterceptorProvider;

  public NetworkModule_ProvideAuthHttpClientFactory(
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<DecryptionInterceptor> decryptionInterceptorProvider) {
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.decryptionInterceptorProvider = decryptionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The encryption interceptor is fetched before the decryption interceptor, following the
    // left-to-right order of the arguments.
    return provideAuthHttpClient(encryptionInterceptorProvider.get(), decryptionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthHttpClientFactory create(
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<DecryptionInterceptor> decryptionInterceptorProvider) {
    return new NetworkModule_ProvideAuthHttpClientFactory(encryptionInterceptorProvider, decryptionInterceptorProvider);
  }

  public static OkHttpClient provideAuthHttpClient(EncryptionInterceptor encryptionInterceptor,
      DecryptionInterceptor decryptionInterceptor) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthHttpClient(encryptionInterceptor, decryptionInterceptor));
  }
}
