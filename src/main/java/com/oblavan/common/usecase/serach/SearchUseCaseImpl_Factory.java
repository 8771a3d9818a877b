/*
 * Creates SearchUseCaseImpl objects: the stored SearchRepo provider is resolved on each get()
 * call, and the result is passed through newInstance to the use case constructor.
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
public final class SearchUseCaseImpl_Factory implements Factory<SearchUseCaseImpl> {
  public final Provider<SearchRepo> searchRepoProvider;

  public SearchUseCaseImpl_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchUseCaseImpl get() {
    // Each call returns a distinct use case; only the provider decides whether the SearchRepo
    // inside it is shared.
    return newInstance(searchRepoProvider.get());
  }

  public static SearchUseCaseImpl_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new SearchUseCaseImpl_Factory(searchRepoProvider);
  }

  // Builds the use case directly from an already resolved repository.
  public static SearchUseCaseImpl newInstance(SearchRepo searchRepo) {
    return new SearchUseCaseImpl(searchRepo);
  }
}
