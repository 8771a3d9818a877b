/*
 * Builds SearchListViewModel instances from four providers. The constructor or create() stores
 * them, and get() resolves each once, left to right. get() passes the results to newInstance(),
 * which calls the view model constructor in that same order, and code holding resolved objects can
 * call newInstance() directly. No instance is cached, so every get() yields a new view model.
 */
package com.oblavan.home.search.viewModels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase;
import com.oblavan.common.usecase.serach.SearchUseCase;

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
public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  // Providers are kept unresolved, so creating the factory creates no dependencies. A null
  // provider is detected only when get() calls it.
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public SearchListViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchCategoryUseCaseProvider = searchCategoryUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public SearchListViewModel get() {
    // If, for example, the second provider throws, the third and fourth are never queried and no
    // view model is produced.
    return newInstance(searchUseCaseProvider.get(), searchCategoryUseCaseProvider.get(), consultoraUtilsProvider.get(), analyticsWrapperProvider.get());
  }

  public static SearchListViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new SearchListViewModel_Factory(searchUseCaseProvider, searchCategoryUseCaseProvider, consultoraUtilsProvider, analyticsWrapperProvider);
  }

  public static SearchListViewModel newInstance(SearchUseCase searchUseCase,
      SearchCategoryUseCase searchCategoryUseCase, ConsultoraUtils consultoraUtils,
      AnalyticsWrapper analyticsWrapper) {
    // The argument order is positional and must match the SearchListViewModel constructor.
    return new SearchListViewModel(searchUseCase, searchCategoryUseCase, consultoraUtils, analyticsWrapper);
  }
}
