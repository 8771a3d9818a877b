/*
 * Builds ChangePinViewModel objects for Dagger from seven providers covering logging, OTP request
 * and validation, phone number retrieval, PIN change, event sending and the previous section.
 * create wraps the providers in a factory. Each get fetches one value from every provider and
 * passes them through newInstance to the view model constructor, producing a new view model per
 * call while the factory itself stays unchanged.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchChangePinUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  /**
   * These fields are the factory's only state and never change after construction. Each one is
   * asked for a value once per get call.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<FetchChangePinUseCase> fetchChangePinUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Keeps the providers as passed. A null argument is not rejected here; it only fails when get
   * calls it.
   */
  public ChangePinViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchChangePinUseCase> fetchChangePinUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.fetchChangePinUseCaseProvider = fetchChangePinUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // The order of the provider calls follows the constructor's parameter order, for example
    // logger first and the previous-section lookup last. An exception from any provider ends the
    // call without building a view model.
    return newInstance(loggerProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), retrievePhoneNumberUseCaseProvider.get(), fetchChangePinUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  /**
   * Returns a new factory for each call. Callers should keep the result rather than call create
   * repeatedly if they want one factory.
   */
  public static ChangePinViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchChangePinUseCase> fetchChangePinUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new ChangePinViewModel_Factory(loggerProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, retrievePhoneNumberUseCaseProvider, fetchChangePinUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Path for building the view model from ready-made dependencies. Because arguments reach
   * ChangePinViewModel's constructor by position, any change to that constructor must be mirrored
   * here, in get and in create.
   */
  public static ChangePinViewModel newInstance(ILogger logger, RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase,
      RetrievePhoneNumberUseCase retrievePhoneNumberUseCase,
      FetchChangePinUseCase fetchChangePinUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new ChangePinViewModel(logger, requestOtpUseCase, validateOtpUseCase, retrievePhoneNumberUseCase, fetchChangePinUseCase, sendEventUseCase, getPreviousSectionUseCase);
  }
}
