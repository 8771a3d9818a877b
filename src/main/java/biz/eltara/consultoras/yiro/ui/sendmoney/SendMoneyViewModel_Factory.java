/*
 * Creates SendMoneyViewModel instances for the dependency-injection graph from ten providers, one
 * for each constructor dependency. The constructor, or the equivalent static create, only stores
 * the providers. Each get call resolves all ten and passes them to newInstance in the
 * constructor's parameter order. Because resolution runs again on every get, sharing a dependency
 * between view models depends on each provider's scoping, not on this factory.
 */
package biz.eltara.consultoras.yiro.ui.sendmoney;

import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdateAmountUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdatePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMoneyViewModel_Factory implements Factory<SendMoneyViewModel> {
  /**
   * Each provider field is stored unresolved and is called only from get.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  public final Provider<UpdateAmountUseCase> updateAmountUseCaseProvider;

  /**
   * This is the only dependency of repository type rather than a use case or logger. It goes
   * straight into the view model's constructor.
   */
  public final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

  public final Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider;

  public final Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider;

  /**
   * Keeps references only. A null provider is not rejected here and surfaces as a
   * NullPointerException on the first get.
   */
  public SendMoneyViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<UpdateAmountUseCase> updateAmountUseCaseProvider,
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
      Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
    this.updateAmountUseCaseProvider = updateAmountUseCaseProvider;
    this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
    this.retrieveCompletePhoneNumberUseCaseProvider = retrieveCompletePhoneNumberUseCaseProvider;
    this.fetchBalanceUseCaseProvider = fetchBalanceUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.previousSectionUseCaseProvider = previousSectionUseCaseProvider;
  }

  /**
   * The ten provider calls run left to right, once per invocation. If one throws, the rest are
   * skipped and nothing is built. For example, if fetchBalanceUseCaseProvider fails, the
   * request-OTP, validate-OTP, send-event and previous-section providers are never asked.
   */
  @Override
  public SendMoneyViewModel get() {
    return newInstance(loggerProvider.get(), updatePhoneNumberUseCaseProvider.get(), updateAmountUseCaseProvider.get(), sendMoneyRepositoryProvider.get(), retrieveCompletePhoneNumberUseCaseProvider.get(), fetchBalanceUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), sendEventUseCaseProvider.get(), previousSectionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order and
   * adding no checks.
   */
  public static SendMoneyViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<UpdateAmountUseCase> updateAmountUseCaseProvider,
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
      Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider) {
    return new SendMoneyViewModel_Factory(loggerProvider, updatePhoneNumberUseCaseProvider, updateAmountUseCaseProvider, sendMoneyRepositoryProvider, retrieveCompletePhoneNumberUseCaseProvider, fetchBalanceUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, sendEventUseCaseProvider, previousSectionUseCaseProvider);
  }

  /**
   * Both get and callers that already hold resolved dependencies build the view model here. All
   * ten parameter types are distinct, so passing arguments in the wrong order fails to compile
   * instead of silently swapping dependencies.
   */
  public static SendMoneyViewModel newInstance(ILogger logger,
      UpdatePhoneNumberUseCase updatePhoneNumberUseCase,
      UpdateAmountUseCase updateAmountUseCase, SendMoneyRepository sendMoneyRepository,
      RetrieveCompletePhoneNumberUseCase retrieveCompletePhoneNumberUseCase,
      FetchBalanceUseCase fetchBalanceUseCase, RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase previousSectionUseCase) {
    return new SendMoneyViewModel(logger, updatePhoneNumberUseCase, updateAmountUseCase, sendMoneyRepository, retrieveCompletePhoneNumberUseCase, fetchBalanceUseCase, requestOtpUseCase, validateOtpUseCase, sendEventUseCase, previousSectionUseCase);
  }
}
