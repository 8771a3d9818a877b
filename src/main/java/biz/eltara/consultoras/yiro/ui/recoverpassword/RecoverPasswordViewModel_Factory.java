/*
 * Builds RecoverPasswordViewModel instances for Dagger from one javax.inject.Provider per
 * constructor dependency. create() wraps a set of providers in a new factory, get() pulls a value
 * from every provider in constructor order, and newInstance() makes the constructor call itself,
 * so callers that already hold the dependencies can skip the providers. The providers are set once
 * and never reassigned, so the factory carries no other state between calls.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword;

import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.RecoverPasswordUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase;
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
    "rawtypes"
})
public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  // Each provider field is read only inside get(), once per ViewModel built.
  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider;

  public final Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider;

  public final Provider<DecryptDataUseCase> decryptDataUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  // The providers are stored as given with no null check, so a null provider fails only later, as
  // a NullPointerException inside get().
  public RecoverPasswordViewModel_Factory(
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider,
      Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider,
      Provider<DecryptDataUseCase> decryptDataUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.retrieveUserDetailsUseCaseProvider = retrieveUserDetailsUseCaseProvider;
    this.recoverPasswordUseCaseProvider = recoverPasswordUseCaseProvider;
    this.decryptDataUseCaseProvider = decryptDataUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Every call asks each provider again, so whether two ViewModels share a use case depends on how
  // that provider is scoped, not on this factory.
  @Override
  public RecoverPasswordViewModel get() {
    // The argument order must match newInstance and the RecoverPasswordViewModel constructor:
    // request OTP, validate OTP, user details, recover password, decrypt, send event, previous
    // section, logger. All eight types differ, so a swapped pair is caught at compile time.
    return newInstance(requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), retrieveUserDetailsUseCaseProvider.get(), recoverPasswordUseCaseProvider.get(), decryptDataUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), loggerProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order and returning a
  // new factory on each call.
  public static RecoverPasswordViewModel_Factory create(
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider,
      Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider,
      Provider<DecryptDataUseCase> decryptDataUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new RecoverPasswordViewModel_Factory(requestOtpUseCaseProvider, validateOtpUseCaseProvider, retrieveUserDetailsUseCaseProvider, recoverPasswordUseCaseProvider, decryptDataUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, loggerProvider);
  }

  // A plain constructor call with dependencies that are already resolved; nothing is cached, so
  // each call yields a new ViewModel.
  public static RecoverPasswordViewModel newInstance(RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase, RetrieveUserDetailsUseCase retrieveUserDetailsUseCase,
      RecoverPasswordUseCase recoverPasswordUseCase, DecryptDataUseCase decryptDataUseCase,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
      ILogger logger) {
    return new RecoverPasswordViewModel(requestOtpUseCase, validateOtpUseCase, retrieveUserDetailsUseCase, recoverPasswordUseCase, decryptDataUseCase, sendEventUseCase, getPreviousSectionUseCase, logger);
  }
}
