/*
 * Assembles the auth EncryptionInterceptor from Gson, two RSAEncryptionRepository instances and a
 * JwtHeadersHelper, and leaves construction to the NetworkModule singleton object. No scope is
 * recorded, so each get() reads all four providers afresh and builds a new interceptor. The two
 * repositories share one type and are told apart only by Named qualifiers where this factory is
 * wired. Their position in the constructor, create and provide calls is therefore the only thing
 * keeping them apart.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.network.interceptor.EncryptionInterceptor;
import biz.eltara.consultoras.yiro.util.network.header.JwtHeadersHelper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideAuthEncryptionInterceptorFactory implements Factory<EncryptionInterceptor> {
  public final Provider<Gson> gsonProvider;

  // First repository argument. It must line up with the module method's first repository
  // parameter, because the compiler cannot catch a swap of these two same-typed providers.
  public final Provider<RSAEncryptionRepository> encryptionRepositoryProvider;

  // Second repository. It differs from the first only by the qualifier chosen at the binding site.
  public final Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider;

  public final Provider<JwtHeadersHelper> jwtHeadersHelperProvider;

  public NetworkModule_ProvideAuthEncryptionInterceptorFactory(Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> encryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider,
      Provider<JwtHeadersHelper> jwtHeadersHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.encryptionRepositoryProvider = encryptionRepositoryProvider;
    this.secondEncryptionRepositoryProvider = secondEncryptionRepositoryProvider;
    this.jwtHeadersHelperProvider = jwtHeadersHelperProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    // Providers are read in declaration order: Gson, the first repository, the second repository,
    // then the JWT header helper.
    return provideAuthEncryptionInterceptor(gsonProvider.get(), encryptionRepositoryProvider.get(), secondEncryptionRepositoryProvider.get(), jwtHeadersHelperProvider.get());
  }

  public static NetworkModule_ProvideAuthEncryptionInterceptorFactory create(
      Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> encryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider,
      Provider<JwtHeadersHelper> jwtHeadersHelperProvider) {
    return new NetworkModule_ProvideAuthEncryptionInterceptorFactory(gsonProvider, encryptionRepositoryProvider, secondEncryptionRepositoryProvider, jwtHeadersHelperProvider);
  }

  public static EncryptionInterceptor provideAuthEncryptionInterceptor(Gson gson,
      RSAEncryptionRepository encryptionRepository,
      RSAEncryptionRepository secondEncryptionRepository, JwtHeadersHelper jwtHeadersHelper) {
    // A null interceptor from the module becomes a NullPointerException here, so the client built
    // from it never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthEncryptionInterceptor(gson, encryptionRepository, secondEncryptionRepository, jwtHeadersHelper));
  }
}
