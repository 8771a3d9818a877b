/*
 * Builds SplashViewModel instances for the dependency graph from six providers, one for each
 * constructor argument. The graph hands its providers to create once. Each later get call then
 * pulls a value from every provider and passes them to newInstance, which calls the constructor.
 * The factory holds only the providers, so it keeps no view-model state between calls.
 */
package biz.eltara.consultoras.yiro.ui.splash;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.validateuser.FetchValidateUserUseCase;
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that an injected dependency of this view model carries the
 * MainDispatcher qualifier, so the graph must have a binding under that qualifier to fill it.
 */
@ScopeMetadata
@QualifierMetadata("biz.eltara.consultoras.yiro.di.MainDispatcher")
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<OnNavigationActivity> navigationActivityProvider;

  public final Provider<FetchValidateUserUseCase> fetchValidateUserUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SplashViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ILogger> loggerProvider,
      Provider<OnNavigationActivity> navigationActivityProvider,
      Provider<FetchValidateUserUseCase> fetchValidateUserUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.navigationActivityProvider = navigationActivityProvider;
    this.fetchValidateUserUseCaseProvider = fetchValidateUserUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves all six providers again and builds a new SplashViewModel, so callers
    // should not expect the same instance twice from this factory.
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), navigationActivityProvider.get(), fetchValidateUserUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ILogger> loggerProvider,
      Provider<OnNavigationActivity> navigationActivityProvider,
      Provider<FetchValidateUserUseCase> fetchValidateUserUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    // Static entry point for the graph; it only wraps the providers and does no resolution of its
    // own.
    return new SplashViewModel_Factory(dispatcherProvider, loggerProvider, navigationActivityProvider, fetchValidateUserUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Calls the constructor directly with resolved values, so the view model can also be built
   * without providers. The parameter order here must stay the same as the SplashViewModel
   * constructor's.
   */
  public static SplashViewModel newInstance(CoroutineDispatcher dispatcher, ILogger logger,
      OnNavigationActivity navigationActivity, FetchValidateUserUseCase fetchValidateUserUseCase,
      SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new SplashViewModel(dispatcher, logger, navigationActivity, fetchValidateUserUseCase, sendEventUseCase, getPreviousSectionUseCase);
  }
}
