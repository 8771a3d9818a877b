/*
 * Builds ClientProfileViewModel objects for Dagger from three providers: a ClientProfileUseCase, a
 * GetClientByIdUseCase and an AnalyticsWrapper. create() stores the providers in a new factory.
 * get() resolves each one and passes the results to newInstance(), which calls the view model's
 * constructor with them in that same order. The binding carries no scope, so each get() yields a
 * separate view model.
 */
package com.oblavan.clients.profile.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase;
import com.oblavan.clients.profile.usecase.ClientProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientProfileViewModel_Factory implements Factory<ClientProfileViewModel> {
  public final Provider<ClientProfileUseCase> profileUseCaseProvider;

  public final Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider;

  /**
   * Analytics dependency, passed through unchanged as the constructor's third argument.
   */
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public ClientProfileViewModel_Factory(Provider<ClientProfileUseCase> profileUseCaseProvider,
      Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getClientByIdUseCaseProvider = getClientByIdUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public ClientProfileViewModel get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no view
    // model is built.
    return newInstance(profileUseCaseProvider.get(), getClientByIdUseCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static ClientProfileViewModel_Factory create(
      Provider<ClientProfileUseCase> profileUseCaseProvider,
      Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new ClientProfileViewModel_Factory(profileUseCaseProvider, getClientByIdUseCaseProvider, analyticsWrapperProvider);
  }

  public static ClientProfileViewModel newInstance(ClientProfileUseCase profileUseCase,
      GetClientByIdUseCase getClientByIdUseCase, AnalyticsWrapper analyticsWrapper) {
    return new ClientProfileViewModel(profileUseCase, getClientByIdUseCase, analyticsWrapper);
  }
}
