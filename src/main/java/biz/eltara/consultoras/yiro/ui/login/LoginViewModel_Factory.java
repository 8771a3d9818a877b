/*
 * Builds LoginViewModel instances for Dagger from nine stored providers. They cover a coroutine
 * dispatcher, user-name fetching, credential validation, data encryption, user id retrieval, the
 * OnNavigationActivity type, previous-section lookup, event sending and login. The constructor and
 * create() only store the providers; nothing is resolved until get(). get() resolves all nine in
 * constructor order and forwards them to newInstance(), which calls the LoginViewModel constructor
 * directly. Because the class has no scope, each get() produces a new view model.
 */
package biz.eltara.consultoras.yiro.ui.login;

import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.credentials.RequestValidateCredentialsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.FetchUserNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserIdUseCase;
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names MainDispatcher, so the CoroutineDispatcher passed in is the one
 * bound under that qualifier, not an unqualified dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("biz.eltara.consultoras.yiro.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // This provider must be the MainDispatcher-qualified binding; swapping in a different dispatcher
  // provider changes which dispatcher LoginViewModel receives.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FetchUserNameUseCase> fetchUserNameUseCaseProvider;

  public final Provider<RequestValidateCredentialsUseCase> requestValidateCredentialsUseCaseProvider;

  public final Provider<EncryptDataUseCase> encryptDataUseCaseProvider;

  public final Provider<RetrieveUserIdUseCase> retrieveUserIdUseCaseProvider;

  // Unlike the other fields, this provider supplies a type from the ui package rather than a use
  // case.
  public final Provider<OnNavigationActivity> onNavigationActivityProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  // The nine parameters are stored in the same positions as LoginViewModel's constructor
  // parameters, and get() depends on that order because several arguments would otherwise be easy
  // to misplace.
  public LoginViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FetchUserNameUseCase> fetchUserNameUseCaseProvider,
      Provider<RequestValidateCredentialsUseCase> requestValidateCredentialsUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<RetrieveUserIdUseCase> retrieveUserIdUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fetchUserNameUseCaseProvider = fetchUserNameUseCaseProvider;
    this.requestValidateCredentialsUseCaseProvider = requestValidateCredentialsUseCaseProvider;
    this.encryptDataUseCaseProvider = encryptDataUseCaseProvider;
    this.retrieveUserIdUseCaseProvider = retrieveUserIdUseCaseProvider;
    this.onNavigationActivityProvider = onNavigationActivityProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // All nine providers are resolved on every call, left to right. If any provider throws,
    // construction stops before a LoginViewModel exists and the later providers are never asked.
    return newInstance(dispatcherProvider.get(), fetchUserNameUseCaseProvider.get(), requestValidateCredentialsUseCaseProvider.get(), encryptDataUseCaseProvider.get(), retrieveUserIdUseCaseProvider.get(), onNavigationActivityProvider.get(), getPreviousSectionUseCaseProvider.get(), sendEventUseCaseProvider.get(), loginUseCaseProvider.get());
  }

  // Static constructor wrapper; it stores the providers without checking them, so a null one only
  // surfaces inside get().
  public static LoginViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FetchUserNameUseCase> fetchUserNameUseCaseProvider,
      Provider<RequestValidateCredentialsUseCase> requestValidateCredentialsUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<RetrieveUserIdUseCase> retrieveUserIdUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginViewModel_Factory(dispatcherProvider, fetchUserNameUseCaseProvider, requestValidateCredentialsUseCaseProvider, encryptDataUseCaseProvider, retrieveUserIdUseCaseProvider, onNavigationActivityProvider, getPreviousSectionUseCaseProvider, sendEventUseCaseProvider, loginUseCaseProvider);
  }

  // Takes already resolved dependencies. Callers holding concrete instances can build the view
  // model without providers, but they must keep the same argument order.
  public static LoginViewModel newInstance(CoroutineDispatcher dispatcher,
      FetchUserNameUseCase fetchUserNameUseCase,
      RequestValidateCredentialsUseCase requestValidateCredentialsUseCase,
      EncryptDataUseCase encryptDataUseCase, RetrieveUserIdUseCase retrieveUserIdUseCase,
      OnNavigationActivity onNavigationActivity,
      GetPreviousSectionUseCase getPreviousSectionUseCase, SendEventUseCase sendEventUseCase,
      LoginUseCase loginUseCase) {
    return new LoginViewModel(dispatcher, fetchUserNameUseCase, requestValidateCredentialsUseCase, encryptDataUseCase, retrieveUserIdUseCase, onNavigationActivity, getPreviousSectionUseCase, sendEventUseCase, loginUseCase);
  }
}
