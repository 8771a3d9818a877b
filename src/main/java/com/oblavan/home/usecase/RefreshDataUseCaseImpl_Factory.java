/*
 * Creates RefreshDataUseCaseImpl objects: the factory keeps one Provider of HomeDataRepository,
 * and get() fetches a repository from it and passes it to the constructor through newInstance.
 */
package com.oblavan.home.usecase;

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
public final class RefreshDataUseCaseImpl_Factory implements Factory<RefreshDataUseCaseImpl> {
  public final Provider<HomeDataRepository> homeDataRepositoryProvider;

  public RefreshDataUseCaseImpl_Factory(Provider<HomeDataRepository> homeDataRepositoryProvider) {
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
  }

  @Override
  public RefreshDataUseCaseImpl get() {
    // A new use case is made per call, with the repository fetched at that moment rather than when
    // the factory was constructed.
    return newInstance(homeDataRepositoryProvider.get());
  }

  public static RefreshDataUseCaseImpl_Factory create(
      Provider<HomeDataRepository> homeDataRepositoryProvider) {
    return new RefreshDataUseCaseImpl_Factory(homeDataRepositoryProvider);
  }

  public static RefreshDataUseCaseImpl newInstance(HomeDataRepository homeDataRepository) {
    return new RefreshDataUseCaseImpl(homeDataRepository);
  }
}
