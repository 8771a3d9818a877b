/*
 * Creates SearchLandingUseCaseImpl objects, each wired with a StringRepository from the provider
 * given at construction. get() resolves that provider, and newInstance calls the use case
 * constructor.
 */
package com.oblavan.common.usecase.serach;

import com.oblavan.capabilities.util.stringrepo.StringRepository;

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
public final class SearchLandingUseCaseImpl_Factory implements Factory<SearchLandingUseCaseImpl> {
  // This is resolved on each get() call rather than when the factory is built.
  public final Provider<StringRepository> stringRepositoryProvider;

  public SearchLandingUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public SearchLandingUseCaseImpl get() {
    // This factory does no caching, so two get() calls return two distinct use case objects.
    return newInstance(stringRepositoryProvider.get());
  }

  public static SearchLandingUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider) {
    return new SearchLandingUseCaseImpl_Factory(stringRepositoryProvider);
  }

  public static SearchLandingUseCaseImpl newInstance(StringRepository stringRepository) {
    return new SearchLandingUseCaseImpl(stringRepository);
  }
}
