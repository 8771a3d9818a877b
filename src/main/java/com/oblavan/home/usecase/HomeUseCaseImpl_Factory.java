/*
 * Creates HomeUseCaseImpl objects from three Providers, for ConsultoraUtils, HomeDataRepository
 * and StringRepository, kept in final fields. Each get() asks every provider for one value and
 * passes the three to newInstance, which calls the constructor; create() only wraps the given
 * providers in a new factory.
 */
package com.oblavan.home.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.home.data.remote.HomeDataRepository;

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
    "rawtypes"
})
public final class HomeUseCaseImpl_Factory implements Factory<HomeUseCaseImpl> {
  // Held as Providers rather than values, so dependencies are fetched when get() runs instead of
  // when the factory is made.
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<HomeDataRepository> homeDataRepositoryProvider;

  public final Provider<StringRepository> stringRepositoryProvider;

  public HomeUseCaseImpl_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<StringRepository> stringRepositoryProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public HomeUseCaseImpl get() {
    // Each call yields a fresh HomeUseCaseImpl; whether its dependencies are shared with other
    // objects depends only on how their providers are scoped.
    return newInstance(consultoraUtilsProvider.get(), homeDataRepositoryProvider.get(), stringRepositoryProvider.get());
  }

  public static HomeUseCaseImpl_Factory create(
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<StringRepository> stringRepositoryProvider) {
    return new HomeUseCaseImpl_Factory(consultoraUtilsProvider, homeDataRepositoryProvider, stringRepositoryProvider);
  }

  // Builds the use case from values already resolved; get() routes through here, so both paths
  // construct it the same way.
  public static HomeUseCaseImpl newInstance(ConsultoraUtils consultoraUtils,
      HomeDataRepository homeDataRepository, StringRepository stringRepository) {
    return new HomeUseCaseImpl(consultoraUtils, homeDataRepository, stringRepository);
  }
}
