/*
 * Builds MainGraphViewModel objects from eight providers. They cover a logger, use cases for
 * updating and reading the navigation section, two logout use cases, a card-status use case, an
 * event sender and an OnNavigationActivity. create stores the providers in fields that never
 * change afterwards. get resolves all eight and passes them to newInstance, which calls the
 * constructor in the same fixed order. With empty scope and qualifier metadata, this factory is
 * unscoped and unqualified: every get returns a new view model.
 */
package biz.eltara.consultoras.yiro.ui;

import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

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
public final class MainGraphViewModel_Factory implements Factory<MainGraphViewModel> {
  // The eight provider fields are assigned once in the constructor and read on every get call.
  // Their order in the constructor and in create must match the order MainGraphViewModel expects
  // its arguments.
  public final Provider<ILogger> loggerProvider;

  public final Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider;

  // Unlike the other providers, this one supplies an OnNavigationActivity rather than a use case
  // or logger. It is resolved again on each get, like the rest.
  public final Provider<OnNavigationActivity> onNavigationActivityProvider;

  // Two logout-related dependencies arrive through separate providers: LogoutUseCase here and
  // FetchLogoutUseCase below. They are distinct types, so mixing up their positions would fail to
  // compile.
  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider;

  public final Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public MainGraphViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider,
      Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.updateCurrentSectionUseCaseProvider = updateCurrentSectionUseCaseProvider;
    this.onNavigationActivityProvider = onNavigationActivityProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.retrievePhyCardStatusUseCaseProvider = retrievePhyCardStatusUseCaseProvider;
    this.fetchLogoutUseCaseProvider = fetchLogoutUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public MainGraphViewModel get() {
    // All eight providers are resolved on each call, left to right. A provider that throws stops
    // construction before the view model exists.
    return newInstance(loggerProvider.get(), updateCurrentSectionUseCaseProvider.get(), onNavigationActivityProvider.get(), logoutUseCaseProvider.get(), retrievePhyCardStatusUseCaseProvider.get(), fetchLogoutUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // create is the static entry point for building the factory. It just forwards the providers to
  // the constructor in the same order.
  public static MainGraphViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider,
      Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new MainGraphViewModel_Factory(loggerProvider, updateCurrentSectionUseCaseProvider, onNavigationActivityProvider, logoutUseCaseProvider, retrievePhyCardStatusUseCaseProvider, fetchLogoutUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // newInstance lets callers that already hold all eight resolved values build the view model
  // without providers. It is the one place where the constructor argument order is fixed.
  public static MainGraphViewModel newInstance(ILogger logger,
      UpdateCurrentSectionUseCase updateCurrentSectionUseCase,
      OnNavigationActivity onNavigationActivity, LogoutUseCase logoutUseCase,
      RetrievePhyCardStatusUseCase retrievePhyCardStatusUseCase,
      FetchLogoutUseCase fetchLogoutUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new MainGraphViewModel(logger, updateCurrentSectionUseCase, onNavigationActivity, logoutUseCase, retrievePhyCardStatusUseCase, fetchLogoutUseCase, sendEventUseCase, getPreviousSectionUseCase);
  }
}
