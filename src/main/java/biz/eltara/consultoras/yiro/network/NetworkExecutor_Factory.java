/*
 * Builds NetworkExecutor objects from four providers: a coroutine dispatcher, a NetworkUtil, an
 * AuthRepository and a Gson. create wraps the providers once. Each later get call asks every
 * provider for a value, in constructor order, and passes the values to newInstance, which calls
 * the NetworkExecutor constructor directly.
 */
package biz.eltara.consultoras.yiro.network;

import biz.eltara.consultoras.yiro.data.repository.AuthRepository;
import biz.eltara.consultoras.yiro.util.network.NetworkUtil;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata names Singleton and the qualifier metadata names IoDispatcher. Even so, get
 * keeps no instance of its own, so keeping a single executor has to happen outside this class.
 * This factory builds a new executor on every get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("biz.eltara.consultoras.yiro.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkExecutor_Factory implements Factory<NetworkExecutor> {
  // The dispatcher provider is the dependency that the IoDispatcher qualifier in the metadata
  // refers to.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NetworkUtil> networkUtilProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkExecutor_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkExecutor get() {
    // The providers are resolved left to right, matching the constructor's parameter order. Each
    // get call resolves them again.
    return newInstance(dispatcherProvider.get(), networkUtilProvider.get(), authRepositoryProvider.get(), gsonProvider.get());
  }

  public static NetworkExecutor_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Gson> gsonProvider) {
    return new NetworkExecutor_Factory(dispatcherProvider, networkUtilProvider, authRepositoryProvider, gsonProvider);
  }

  // newInstance skips the providers entirely, so a caller that already holds the four dependencies
  // can build an executor directly.
  public static NetworkExecutor newInstance(CoroutineDispatcher dispatcher, NetworkUtil networkUtil,
      AuthRepository authRepository, Gson gson) {
    return new NetworkExecutor(dispatcher, networkUtil, authRepository, gson);
  }
}
