/*
 * Builds MainUseCaseImpl from a StringRepository and a MainRemoteDataRepository. The factory
 * returned by create asks both providers on each get() and passes the results to newInstance,
 * which calls the constructor. Its scope metadata, unlike that of the interceptor factories, names
 * no scope.
 */
package com.oblavan.capabilities.network.rest.usecase;

import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository;
import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainUseCaseImpl_Factory implements Factory<MainUseCaseImpl> {
  private final Provider<StringRepository> stringRepositoryProvider;

  private final Provider<MainRemoteDataRepository> mainRemoteDataRepositoryProvider;

  public MainUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<MainRemoteDataRepository> mainRemoteDataRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.mainRemoteDataRepositoryProvider = mainRemoteDataRepositoryProvider;
  }

  @Override
  public MainUseCaseImpl get() {
    // Both providers are asked on every call, in the order newInstance expects: string repository
    // first, remote data repository second. Each call therefore returns a newly built
    // MainUseCaseImpl.
    return newInstance(stringRepositoryProvider.get(), mainRemoteDataRepositoryProvider.get());
  }

  public static MainUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<MainRemoteDataRepository> mainRemoteDataRepositoryProvider) {
    return new MainUseCaseImpl_Factory(stringRepositoryProvider, mainRemoteDataRepositoryProvider);
  }

  public static MainUseCaseImpl newInstance(StringRepository stringRepository,
      MainRemoteDataRepository mainRemoteDataRepository) {
    return new MainUseCaseImpl(stringRepository, mainRemoteDataRepository);
  }
}
