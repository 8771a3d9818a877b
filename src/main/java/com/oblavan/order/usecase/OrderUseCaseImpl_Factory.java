/*
 * Builds OrderUseCaseImpl from four providers: string lookups, the remote order repository,
 * ConsultoraUtils and app preferences storage. create or the constructor stores the providers
 * without resolving them. get resolves all four and passes them to newInstance, which calls the
 * constructor in the same fixed order. Each get call creates a new use case, since the class keeps
 * no instance of its own.
 */
package com.oblavan.order.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderUseCaseImpl_Factory implements Factory<OrderUseCaseImpl> {
  /**
   * All four provider fields are public and final, set once in the constructor and never
   * reassigned.
   */
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesProvider;

  public OrderUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderUseCaseImpl get() {
    // Java evaluates the provider calls left to right, so the string repository is resolved first
    // and app preferences last. If one of them throws, the later ones are never asked and no use
    // case is built. The order must match newInstance, and the distinct parameter types enforce
    // this at compile time.
    return newInstance(stringRepositoryProvider.get(), repositoryProvider.get(), utilsProvider.get(), appPreferencesProvider.get());
  }

  public static OrderUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesProvider) {
    return new OrderUseCaseImpl_Factory(stringRepositoryProvider, repositoryProvider, utilsProvider, appPreferencesProvider);
  }

  public static OrderUseCaseImpl newInstance(StringRepository stringRepository,
      OrderRemoteDataRepository repository, ConsultoraUtils utils,
      AppPreferencesStorageContract appPreferences) {
    return new OrderUseCaseImpl(stringRepository, repository, utils, appPreferences);
  }
}
