/*
 * Builds ChangePasswordViewModel objects for Dagger and Hilt from seven javax.inject.Provider
 * fields, one for each constructor argument. The constructor and the static create only store the
 * providers. Each get() call resolves every provider at that moment and passes the values to
 * newInstance, which calls the view model's constructor. As a result, every get() yields a new
 * view model. Whether the dependencies inside it are shared objects or fresh ones is decided by
 * each provider's scoping, not by this class. newInstance can also be called on its own with
 * dependencies already in hand.
 */
package biz.eltara.consultoras.yiro.ui.changepassword;

import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.FetchChangePasswordUseCase;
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
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  // Each field holds a supplier rather than the dependency itself, so nothing is resolved when the
  // factory is built, only when get() runs.
  public final Provider<ILogger> loggerProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<FetchChangePasswordUseCase> fetchChangePasswordUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchChangePasswordUseCase> fetchChangePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.fetchChangePasswordUseCaseProvider = fetchChangePasswordUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Providers are called left to right in constructor order, logger first and previous-section
    // use case last. If any provider throws, the exception propagates and the view model
    // constructor is never reached.
    return newInstance(loggerProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), retrievePhoneNumberUseCaseProvider.get(), fetchChangePasswordUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // Equivalent to calling the constructor directly, and it checks nothing. A null provider passed
  // here only fails later, as a NullPointerException inside get().
  public static ChangePasswordViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchChangePasswordUseCase> fetchChangePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(loggerProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, retrievePhoneNumberUseCaseProvider, fetchChangePasswordUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // All seven parameters have distinct types, so putting the arguments out of step with
  // ChangePasswordViewModel's constructor causes a compile error rather than a silent swap of
  // values.
  public static ChangePasswordViewModel newInstance(ILogger logger,
      RequestOtpUseCase requestOtpUseCase, ValidateOtpUseCase validateOtpUseCase,
      RetrievePhoneNumberUseCase retrievePhoneNumberUseCase,
      FetchChangePasswordUseCase fetchChangePasswordUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new ChangePasswordViewModel(logger, requestOtpUseCase, validateOtpUseCase, retrievePhoneNumberUseCase, fetchChangePasswordUseCase, sendEventUseCase, getPreviousSectionUseCase);
  }
}
