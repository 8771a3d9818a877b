/*
 * Supplies EncryptionInterceptor objects from a Gson, two RSAEncryptionRepository providers and a
 * HeaderHelper. create stores the four providers. Each get resolves them in field order and passes
 * the values by position to newInstance, which calls the interceptor constructor. Nothing is
 * cached here, so every get returns a new interceptor built over whatever the providers return at
 * that moment.
 */
package biz.eltara.consultoras.yiro.network.interceptor;

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.util.network.header.HeaderHelper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionInterceptor_Factory implements Factory<EncryptionInterceptor> {
  public final Provider<Gson> gsonProvider;

  // The two repository providers share one type, so position alone separates them. Swapping their
  // order in create or in the constructor would still compile but would give the interceptor its
  // repositories the other way round.
  public final Provider<RSAEncryptionRepository> firstRepositoryProvider;

  public final Provider<RSAEncryptionRepository> secondRepositoryProvider;

  public final Provider<HeaderHelper> headerHelperProvider;

  public EncryptionInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> firstRepositoryProvider,
      Provider<RSAEncryptionRepository> secondRepositoryProvider,
      Provider<HeaderHelper> headerHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    // The arguments are resolved in the same order as the constructor parameters: Gson, first
    // repository, second repository, header helper.
    return newInstance(gsonProvider.get(), firstRepositoryProvider.get(), secondRepositoryProvider.get(), headerHelperProvider.get());
  }

  public static EncryptionInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> firstRepositoryProvider,
      Provider<RSAEncryptionRepository> secondRepositoryProvider,
      Provider<HeaderHelper> headerHelperProvider) {
    return new EncryptionInterceptor_Factory(gsonProvider, firstRepositoryProvider, secondRepositoryProvider, headerHelperProvider);
  }

  // newInstance takes the four resolved values directly, for callers that have no providers.
  public static EncryptionInterceptor newInstance(Gson gson, RSAEncryptionRepository repository,
      RSAEncryptionRepository secondRepository, HeaderHelper headerHelper) {
    return new EncryptionInterceptor(gson, repository, secondRepository, headerHelper);
  }
}
