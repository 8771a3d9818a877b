/*
 * Assembles the default EncryptionInterceptor from Gson, two RSAEncryptionRepository instances and
 * a NetworkHeadersHelper, and leaves construction to the NetworkModule singleton object. It
 * differs from the auth interceptor factory only in its header helper, NetworkHeadersHelper rather
 * than JwtHeadersHelper. With no scope recorded, each get() reads all four providers and builds a
 * fresh interceptor. Both repositories have the same type, and a Named qualifier separates them
 * where this factory is wired.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.network.interceptor.EncryptionInterceptor;
import biz.eltara.consultoras.yiro.util.network.header.NetworkHeadersHelper;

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
public final class NetworkModule_ProvideDefaultEncryptionInterceptorFactory implements Factory<EncryptionInterceptor> {
  public final Provider<Gson> gsonProvider;

  // Feeds the module's first repository parameter. Swapping it with the second provider still
  // compiles, so the order must match the module method.
  public final Provider<RSAEncryptionRepository> encryptionRepositoryProvider;

  public final Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider;

  // Header helper, passed through unchanged as the fourth module argument.
  public final Provider<NetworkHeadersHelper> networkHeadersHelperProvider;

  public NetworkModule_ProvideDefaultEncryptionInterceptorFactory(Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> encryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider,
      Provider<NetworkHeadersHelper> networkHeadersHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.encryptionRepositoryProvider = encryptionRepositoryProvider;
    this.secondEncryptionRepositoryProvider = secondEncryptionRepositoryProvider;
    this.networkHeadersHelperProvider = networkHeadersHelperProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    // Each provider is read once per call, in declaration order.
    return provideDefaultEncryptionInterceptor(gsonProvider.get(), encryptionRepositoryProvider.get(), secondEncryptionRepositoryProvider.get(), networkHeadersHelperProvider.get());
  }

  public static NetworkModule_ProvideDefaultEncryptionInterceptorFactory create(
      Provider<Gson> gsonProvider,
      Provider<RSAEncryptionRepository> encryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> secondEncryptionRepositoryProvider,
      Provider<NetworkHeadersHelper> networkHeadersHelperProvider) {
    return new NetworkModule_ProvideDefaultEncryptionInterceptorFactory(gsonProvider, encryptionRepositoryProvider, secondEncryptionRepositoryProvider, networkHeadersHelperProvider);
  }

  public static EncryptionInterceptor provideDefaultEncryptionInterceptor(Gson gson,
      RSAEncryptionRepository encryptionRepository,
      RSAEncryptionRepository secondEncryptionRepository,
      NetworkHeadersHelper networkHeadersHelper) {
    // Throws NullPointerException if the module returns a null interceptor, so consumers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultEncryptionInterceptor(gson, encryptionRepository, secondEncryptionRepository, networkHeadersHelper));
  }
}
