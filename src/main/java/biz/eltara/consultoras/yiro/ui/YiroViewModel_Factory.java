/*
 * Builds YiroViewModel objects from five use-case providers: updating the current section, reading
 * session state, logging out, fetching a refresh and refreshing the session. create stores the
 * providers. Each get resolves all five in constructor order and passes them to newInstance. Both
 * metadata annotations are empty, so the factory is unscoped and each get yields a new view model.
 */
package biz.eltara.consultoras.yiro.ui;

import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchRefreshUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.GetSessionStateUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.RefreshSessionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase;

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
public final class YiroViewModel_Factory implements Factory<YiroViewModel> {
  // The five provider fields never change after construction. Their order must match the
  // YiroViewModel constructor.
  public final Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider;

  public final Provider<GetSessionStateUseCase> getSessionStateUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  // FetchRefreshUseCase and RefreshSessionUseCase are separate types with separate providers, so
  // each reaches its own constructor parameter.
  public final Provider<FetchRefreshUseCase> fetchRefreshUseCaseProvider;

  public final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  public YiroViewModel_Factory(Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider,
      Provider<GetSessionStateUseCase> getSessionStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchRefreshUseCase> fetchRefreshUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider) {
    this.updateCurrentSectionUseCaseProvider = updateCurrentSectionUseCaseProvider;
    this.getSessionStateUseCaseProvider = getSessionStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fetchRefreshUseCaseProvider = fetchRefreshUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
  }

  @Override
  public YiroViewModel get() {
    // The providers are resolved left to right on every call. If one throws, the view model is not
    // created.
    return newInstance(updateCurrentSectionUseCaseProvider.get(), getSessionStateUseCaseProvider.get(), logoutUseCaseProvider.get(), fetchRefreshUseCaseProvider.get(), refreshSessionUseCaseProvider.get());
  }

  // create forwards the five providers unchanged to the constructor.
  public static YiroViewModel_Factory create(
      Provider<UpdateCurrentSectionUseCase> updateCurrentSectionUseCaseProvider,
      Provider<GetSessionStateUseCase> getSessionStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchRefreshUseCase> fetchRefreshUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider) {
    return new YiroViewModel_Factory(updateCurrentSectionUseCaseProvider, getSessionStateUseCaseProvider, logoutUseCaseProvider, fetchRefreshUseCaseProvider, refreshSessionUseCaseProvider);
  }

  // newInstance lets callers that already hold the five use cases build the view model directly.
  // It fixes the argument order that get relies on.
  public static YiroViewModel newInstance(
      UpdateCurrentSectionUseCase updateCurrentSectionUseCase,
      GetSessionStateUseCase getSessionStateUseCase, LogoutUseCase logoutUseCase,
      FetchRefreshUseCase fetchRefreshUseCase, RefreshSessionUseCase refreshSessionUseCase) {
    return new YiroViewModel(updateCurrentSectionUseCase, getSessionStateUseCase, logoutUseCase, fetchRefreshUseCase, refreshSessionUseCase);
  }
}
