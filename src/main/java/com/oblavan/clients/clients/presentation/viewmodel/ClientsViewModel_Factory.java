/*
 * Creates ClientsViewModel instances for Dagger from five providers: AnalyticsWrapper,
 * ConsultoraUtils, GetClientsUseCase, AddClientsUseCase and GetDigitalCatalogMessageDataUseCase.
 * create and the constructor only store the providers, so no dependency is resolved until get
 * runs. Each get call resolves all five providers in that order and passes the values to
 * newInstance, which calls the ClientsViewModel constructor with the same argument order. The
 * static newInstance lets a caller that already holds the dependencies build the view model
 * without any providers.
 */
package com.oblavan.clients.clients.presentation.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.clients.clients.domain.usecase.AddClientsUseCase;
import com.oblavan.clients.clients.domain.usecase.GetClientsUseCase;
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase;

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
public final class ClientsViewModel_Factory implements Factory<ClientsViewModel> {
  // The five provider fields are read only in get. Their order there must line up with the
  // ClientsViewModel constructor parameters.
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<GetClientsUseCase> getClientsUseCaseProvider;

  public final Provider<AddClientsUseCase> addClientsUseCaseProvider;

  public final Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider;

  public ClientsViewModel_Factory(Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<GetClientsUseCase> getClientsUseCaseProvider,
      Provider<AddClientsUseCase> addClientsUseCaseProvider,
      Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider) {
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.getClientsUseCaseProvider = getClientsUseCaseProvider;
    this.addClientsUseCaseProvider = addClientsUseCaseProvider;
    this.getDigitalCatalogMessageDataUseCaseProvider = getDigitalCatalogMessageDataUseCaseProvider;
  }

  @Override
  public ClientsViewModel get() {
    // Two calls to get return two distinct view models, because newInstance always uses new and
    // nothing is stored in a field. Each call also resolves every provider again.
    return newInstance(analyticsWrapperProvider.get(), consultoraUtilsProvider.get(), getClientsUseCaseProvider.get(), addClientsUseCaseProvider.get(), getDigitalCatalogMessageDataUseCaseProvider.get());
  }

  public static ClientsViewModel_Factory create(
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<GetClientsUseCase> getClientsUseCaseProvider,
      Provider<AddClientsUseCase> addClientsUseCaseProvider,
      Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider) {
    // All five parameter types differ, so passing providers in the wrong position does not
    // compile.
    return new ClientsViewModel_Factory(analyticsWrapperProvider, consultoraUtilsProvider, getClientsUseCaseProvider, addClientsUseCaseProvider, getDigitalCatalogMessageDataUseCaseProvider);
  }

  // Argument order follows the ClientsViewModel constructor: analytics, utils, get-clients use
  // case, add-clients use case, then catalog message use case.
  public static ClientsViewModel newInstance(AnalyticsWrapper analyticsWrapper,
      ConsultoraUtils consultoraUtils, GetClientsUseCase getClientsUseCase,
      AddClientsUseCase addClientsUseCase,
      GetDigitalCatalogMessageDataUseCase getDigitalCatalogMessageDataUseCase) {
    return new ClientsViewModel(analyticsWrapper, consultoraUtils, getClientsUseCase, addClientsUseCase, getDigitalCatalogMessageDataUseCase);
  }
}
