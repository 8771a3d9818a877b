/*
 * Builds CodeValidationViewModel instances for Dagger from six dependency providers. The
 * constructor, or the static create, only stores the providers. Later, get resolves each provider
 * and passes the values to newInstance, which calls the view model constructor.
 */
package biz.eltara.consultoras.yiro.ui.registry.otp;

import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpOnboardingUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpOnboardingUseCase;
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
public final class CodeValidationViewModel_Factory implements Factory<CodeValidationViewModel> {
  // Providers are kept unresolved, so no use case is looked up until get is called; only get reads
  // these fields.
  public final Provider<RequestOtpOnboardingUseCase> requestOtpOnboardingUseCaseProvider;

  public final Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider;

  public final Provider<ValidateOtpOnboardingUseCase> validateOtpOnboardingUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  // This only assigns fields. A null provider passes silently and becomes a NullPointerException
  // in get.
  public CodeValidationViewModel_Factory(
      Provider<RequestOtpOnboardingUseCase> requestOtpOnboardingUseCaseProvider,
      Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider,
      Provider<ValidateOtpOnboardingUseCase> validateOtpOnboardingUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.requestOtpOnboardingUseCaseProvider = requestOtpOnboardingUseCaseProvider;
    this.retrieveConsultantUseCaseProvider = retrieveConsultantUseCaseProvider;
    this.validateOtpOnboardingUseCaseProvider = validateOtpOnboardingUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public CodeValidationViewModel get() {
    // The six providers are resolved left to right, matching the constructor's parameter order.
    // Each call yields a fresh CodeValidationViewModel, while sharing of the dependencies is
    // decided by their own bindings.
    return newInstance(requestOtpOnboardingUseCaseProvider.get(), retrieveConsultantUseCaseProvider.get(), validateOtpOnboardingUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // Static counterpart of the constructor, taking the same providers in the same order.
  public static CodeValidationViewModel_Factory create(
      Provider<RequestOtpOnboardingUseCase> requestOtpOnboardingUseCaseProvider,
      Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider,
      Provider<ValidateOtpOnboardingUseCase> validateOtpOnboardingUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new CodeValidationViewModel_Factory(requestOtpOnboardingUseCaseProvider, retrieveConsultantUseCaseProvider, validateOtpOnboardingUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // Constructs the view model from resolved values with no provider involved, for example from
  // stub use cases. Any change to the constructor's parameters must be mirrored here and in get.
  public static CodeValidationViewModel newInstance(
      RequestOtpOnboardingUseCase requestOtpOnboardingUseCase,
      RetrieveConsultantUseCase retrieveConsultantUseCase,
      ValidateOtpOnboardingUseCase validateOtpOnboardingUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new CodeValidationViewModel(requestOtpOnboardingUseCase, retrieveConsultantUseCase, validateOtpOnboardingUseCase, logger, sendEventUseCase, getPreviousSectionUseCase);
  }
}
