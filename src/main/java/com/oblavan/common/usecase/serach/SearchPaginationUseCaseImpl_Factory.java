/*
 * Creates SearchPaginationUseCaseImpl objects from a SearchRepo provider. The provider is kept,
 * and every get() asks it for a repository and passes that through newInstance to the constructor.
 */
package com.oblavan.common.usecase.serach;

import com.oblavan.common.data.repository.remote.search.SearchRepo;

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
public final class SearchPaginationUseCaseImpl_Factory implements Factory<SearchPaginationUseCaseImpl> {
  public final Provider<SearchRepo> searchRepoProvider;

  public SearchPaginationUseCaseImpl_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchPaginationUseCaseImpl get() {
    // A new use case is built on every call. The repository is whatever the provider yields at
    // that moment.
    return newInstance(searchRepoProvider.get());
  }

  public static SearchPaginationUseCaseImpl_Factory create(
      Provider<SearchRepo> searchRepoProvider) {
    return new SearchPaginationUseCaseImpl_Factory(searchRepoProvider);
  }

  // Builds the use case from a repository the caller already holds, bypassing the provider.
  public static SearchPaginationUseCaseImpl newInstance(SearchRepo searchRepo) {
    return new SearchPaginationUseCaseImpl(searchRepo);
  }
}
