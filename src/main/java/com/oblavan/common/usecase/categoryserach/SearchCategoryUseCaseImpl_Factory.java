/*
 * Builds SearchCategoryUseCaseImpl objects for Dagger's Factory interface from three injected
 * providers: a repository, a data utility and a ConsultoraUtils. Either create or the constructor
 * stores the providers. Each get call then pulls one value from every provider and hands them to
 * newInstance, which calls the use case constructor directly.
 */
package com.oblavan.common.usecase.categoryserach;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepo;
import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCategoryUseCaseImpl_Factory implements Factory<SearchCategoryUseCaseImpl> {
  /**
   * The constructor stores each provider as given, with no null check, so a null provider fails
   * only at the first get.
   */
  public final Provider<SearchCategoryRepo> repoProvider;

  public final Provider<SearchCategoryDataUtils> dataUtilsProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public SearchCategoryUseCaseImpl_Factory(Provider<SearchCategoryRepo> repoProvider,
      Provider<SearchCategoryDataUtils> dataUtilsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.repoProvider = repoProvider;
    this.dataUtilsProvider = dataUtilsProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  /**
   * Builds a new use case on every call, resolving the repo, the data utils and then
   * ConsultoraUtils. No result is cached here.
   */
  @Override
  public SearchCategoryUseCaseImpl get() {
    return newInstance(repoProvider.get(), dataUtilsProvider.get(), consultoraUtilsProvider.get());
  }

  public static SearchCategoryUseCaseImpl_Factory create(
      Provider<SearchCategoryRepo> repoProvider, Provider<SearchCategoryDataUtils> dataUtilsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new SearchCategoryUseCaseImpl_Factory(repoProvider, dataUtilsProvider, consultoraUtilsProvider);
  }

  public static SearchCategoryUseCaseImpl newInstance(SearchCategoryRepo repo,
      SearchCategoryDataUtils dataUtils, ConsultoraUtils consultoraUtils) {
    return new SearchCategoryUseCaseImpl(repo, dataUtils, consultoraUtils);
  }
}
