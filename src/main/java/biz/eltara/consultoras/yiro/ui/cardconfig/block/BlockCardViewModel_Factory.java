/*
 * Builds BlockCardViewModel objects for Dagger from eight providers covering logging, event
 * sending, the previous section, OTP request and validation, phone number retrieval, card block
 * toggling and virtual card requests. The injector calls create once with the providers. Each
 * later get call pulls one value from every provider and passes them to newInstance, which calls
 * the view model constructor. The factory keeps no state beyond its final provider fields, so get
 * can be called again and again and returns a new view model each time.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.block;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestVirtualCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchToggleBlockCardUseCase;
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
public final class BlockCardViewModel_Factory implements Factory<BlockCardViewModel> {
  /**
   * Provider fields are read only in get, one value per field per call. Whether two view models
   * share a dependency object therefore depends on how that provider is scoped, not on this
   * factory.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider;

  public final Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider is only noticed
   * later, as a NullPointerException when get dereferences it.
   */
  public BlockCardViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider,
      Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.fetchToggleBlockCardUseCaseProvider = fetchToggleBlockCardUseCaseProvider;
    this.fetchRequestVirtualCardUseCaseProvider = fetchRequestVirtualCardUseCaseProvider;
  }

  @Override
  public BlockCardViewModel get() {
    // Providers are queried left to right in constructor-parameter order. If any provider throws,
    // the build stops before a view model exists, and values already fetched from earlier
    // providers are simply dropped.
    return newInstance(loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), retrievePhoneNumberUseCaseProvider.get(), fetchToggleBlockCardUseCaseProvider.get(), fetchRequestVirtualCardUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on every call,
   * unlike the key factory in this package, which always hands back one shared instance.
   */
  public static BlockCardViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider,
      Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider) {
    return new BlockCardViewModel_Factory(loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, retrievePhoneNumberUseCaseProvider, fetchToggleBlockCardUseCaseProvider, fetchRequestVirtualCardUseCaseProvider);
  }

  /**
   * Lets code that already holds the dependency objects build the view model without providers.
   * Arguments go to BlockCardViewModel's constructor by position, so changing that constructor's
   * parameter list means changing this call, get and create together.
   */
  public static BlockCardViewModel newInstance(ILogger logger, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase, RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase,
      RetrievePhoneNumberUseCase retrievePhoneNumberUseCase,
      FetchToggleBlockCardUseCase fetchToggleBlockCardUseCase,
      FetchRequestVirtualCardUseCase fetchRequestVirtualCardUseCase) {
    return new BlockCardViewModel(logger, sendEventUseCase, getPreviousSectionUseCase, requestOtpUseCase, validateOtpUseCase, retrievePhoneNumberUseCase, fetchToggleBlockCardUseCase, fetchRequestVirtualCardUseCase);
  }
}
