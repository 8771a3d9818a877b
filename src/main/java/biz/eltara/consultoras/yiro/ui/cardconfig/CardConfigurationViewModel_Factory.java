/*
 * Builds CardConfigurationViewModel objects for dependency injection from eleven providers: one
 * for the logger and one for each card, OTP, balance, event, navigation and phone-number use case.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * get() takes one value from every provider and passes them to newInstance, which is the only
 * place here that calls the view model's constructor. The parameter order of newInstance, get()
 * and that constructor must therefore stay in step. The class has no state beyond its final
 * provider fields.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchDecryptedCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchToggleBlockCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph use this class as a Provider of CardConfigurationViewModel.
 * The empty ScopeMetadata and QualifierMetadata record that the view model is unscoped and has no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardConfigurationViewModel_Factory implements Factory<CardConfigurationViewModel> {
  /**
   * Each field holds a provider rather than a resolved dependency, so lookup waits until get() and
   * is repeated on every call.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider;

  public final Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider;

  public final Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public CardConfigurationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider,
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.retrievePhyCardStatusUseCaseProvider = retrievePhyCardStatusUseCaseProvider;
    this.fetchCardInformationUseCaseProvider = fetchCardInformationUseCaseProvider;
    this.fetchDecryptedCardInformationUseCaseProvider = fetchDecryptedCardInformationUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.fetchBalanceUseCaseProvider = fetchBalanceUseCaseProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.fetchToggleBlockCardUseCaseProvider = fetchToggleBlockCardUseCaseProvider;
  }

  @Override
  public CardConfigurationViewModel get() {
    // Resolves the providers in declaration order on each call and builds a new view model, so two
    // get() calls return two distinct instances. Whether those instances share a use case object
    // depends on how each provider was bound.
    return newInstance(loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), retrievePhyCardStatusUseCaseProvider.get(), fetchCardInformationUseCaseProvider.get(), fetchDecryptedCardInformationUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), fetchBalanceUseCaseProvider.get(), retrievePhoneNumberUseCaseProvider.get(), fetchToggleBlockCardUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor. It forwards the same eleven providers in the same order
   * and does nothing else.
   */
  public static CardConfigurationViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<RetrievePhyCardStatusUseCase> retrievePhyCardStatusUseCaseProvider,
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<FetchToggleBlockCardUseCase> fetchToggleBlockCardUseCaseProvider) {
    return new CardConfigurationViewModel_Factory(loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, retrievePhyCardStatusUseCaseProvider, fetchCardInformationUseCaseProvider, fetchDecryptedCardInformationUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, fetchBalanceUseCaseProvider, retrievePhoneNumberUseCaseProvider, fetchToggleBlockCardUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds the objects themselves can
   * build the view model without providers. Here the logger comes first, matching this view
   * model's constructor; ActivateCardViewModel takes it last.
   */
  public static CardConfigurationViewModel newInstance(ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
      RetrievePhyCardStatusUseCase retrievePhyCardStatusUseCase,
      FetchCardInformationUseCase fetchCardInformationUseCase,
      FetchDecryptedCardInformationUseCase fetchDecryptedCardInformationUseCase,
      RequestOtpUseCase requestOtpUseCase, ValidateOtpUseCase validateOtpUseCase,
      FetchBalanceUseCase fetchBalanceUseCase, RetrievePhoneNumberUseCase retrievePhoneNumberUseCase,
      FetchToggleBlockCardUseCase fetchToggleBlockCardUseCase) {
    // Every argument has a distinct type. A reordering of the view model's constructor that is not
    // mirrored here therefore fails to compile instead of silently swapping values.
    return new CardConfigurationViewModel(logger, sendEventUseCase, getPreviousSectionUseCase, retrievePhyCardStatusUseCase, fetchCardInformationUseCase, fetchDecryptedCardInformationUseCase, requestOtpUseCase, validateOtpUseCase, fetchBalanceUseCase, retrievePhoneNumberUseCase, fetchToggleBlockCardUseCase);
  }
}
