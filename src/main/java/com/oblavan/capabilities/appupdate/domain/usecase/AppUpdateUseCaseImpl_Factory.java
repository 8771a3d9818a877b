/*
 * Constructs AppUpdateUseCaseImpl through its constructor, taking a StringRepository from a
 * Provider on each get call. No null check is needed because a constructor cannot return null.
 */
package com.oblavan.capabilities.appupdate.domain.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateUseCaseImpl_Factory implements Factory<AppUpdateUseCaseImpl> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public AppUpdateUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public AppUpdateUseCaseImpl get() {
    return newInstance(stringRepositoryProvider.get());
  }

  /**
   * Only wraps the Provider. No StringRepository is requested until get runs.
   */
  public static AppUpdateUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider) {
    return new AppUpdateUseCaseImpl_Factory(stringRepositoryProvider);
  }

  /**
   * Builds an instance from an already resolved repository, bypassing the Provider.
   */
  public static AppUpdateUseCaseImpl newInstance(StringRepository stringRepository) {
    return new AppUpdateUseCaseImpl(stringRepository);
  }
}
