/*
 * Builds DashboardViewModel instances for dependency injection from fifteen dependencies: fourteen
 * use case types and a logger. The constructor and create() store one Provider for each
 * dependency, and get() resolves every provider and hands the results to newInstance().
 * newInstance() calls the DashboardViewModel constructor directly. All four parameter and argument
 * lists share one fixed order, which is what matches each value to its constructor slot.
 */
package biz.eltara.consultoras.yiro.ui.dashboard;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchDecryptedCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchLastNTransactionsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestVirtualCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchClientsDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrieveUserNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveCardSolutionsUseCase;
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
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // Each field holds a provider rather than a resolved object, so nothing is looked up until get()
  // runs. The fields are final and assigned only in the constructor.
  public final Provider<RetrieveCardSolutionsUseCase> retrieveCardSolutionsUseCaseProvider;

  public final Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider;

  public final Provider<RetrieveUserNameUseCase> retrieveUserNameUseCaseProvider;

  public final Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider;

  public final Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider;

  public final Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider;

  public final Provider<FetchDebtUseCase> fetchDebtUseCaseProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider;

  public final Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  // These last two use case types are the same pair ErrorViewModel_Factory takes, and they appear
  // here in the same relative order.
  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  // The logger is the one dependency that is not a use case, and it is resolved last in get().
  public final Provider<ILogger> loggerProvider;

  // Stores the providers as given without checking them, so a null provider only surfaces as a
  // NullPointerException the first time get() dereferences it.
  public DashboardViewModel_Factory(
      Provider<RetrieveCardSolutionsUseCase> retrieveCardSolutionsUseCaseProvider,
      Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider,
      Provider<RetrieveUserNameUseCase> retrieveUserNameUseCaseProvider,
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider,
      Provider<FetchDebtUseCase> fetchDebtUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider,
      Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    // The assignments mirror the parameter order one to one. Adding a dependency means adding a
    // field, a parameter here and in create() and newInstance(), and an argument in get() and in
    // the constructor call.
    this.retrieveCardSolutionsUseCaseProvider = retrieveCardSolutionsUseCaseProvider;
    this.fetchRequestVirtualCardUseCaseProvider = fetchRequestVirtualCardUseCaseProvider;
    this.retrieveUserNameUseCaseProvider = retrieveUserNameUseCaseProvider;
    this.fetchCardInformationUseCaseProvider = fetchCardInformationUseCaseProvider;
    this.fetchBalanceUseCaseProvider = fetchBalanceUseCaseProvider;
    this.fetchClientsDebtUseCaseProvider = fetchClientsDebtUseCaseProvider;
    this.fetchDebtUseCaseProvider = fetchDebtUseCaseProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.fetchDecryptedCardInformationUseCaseProvider = fetchDecryptedCardInformationUseCaseProvider;
    this.fetchLastNTransactionsUseCaseProvider = fetchLastNTransactionsUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // and if one throws, the later ones are never called and no view model is built. Each call
    // queries all fifteen again and builds a separate DashboardViewModel, while whether the use
    // cases inside are shared depends on each provider's scoping.
    return newInstance(retrieveCardSolutionsUseCaseProvider.get(), fetchRequestVirtualCardUseCaseProvider.get(), retrieveUserNameUseCaseProvider.get(), fetchCardInformationUseCaseProvider.get(), fetchBalanceUseCaseProvider.get(), fetchClientsDebtUseCaseProvider.get(), fetchDebtUseCaseProvider.get(), retrievePhoneNumberUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), fetchDecryptedCardInformationUseCaseProvider.get(), fetchLastNTransactionsUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), loggerProvider.get());
  }

  // Only wraps the providers and resolves none of them, so building the factory triggers no work
  // in any dependency.
  public static DashboardViewModel_Factory create(
      Provider<RetrieveCardSolutionsUseCase> retrieveCardSolutionsUseCaseProvider,
      Provider<FetchRequestVirtualCardUseCase> fetchRequestVirtualCardUseCaseProvider,
      Provider<RetrieveUserNameUseCase> retrieveUserNameUseCaseProvider,
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider,
      Provider<FetchDebtUseCase> fetchDebtUseCaseProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<FetchDecryptedCardInformationUseCase> fetchDecryptedCardInformationUseCaseProvider,
      Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    // Returns a new factory on every call, unlike the key factories that share one instance,
    // because this one carries its own providers.
    return new DashboardViewModel_Factory(retrieveCardSolutionsUseCaseProvider, fetchRequestVirtualCardUseCaseProvider, retrieveUserNameUseCaseProvider, fetchCardInformationUseCaseProvider, fetchBalanceUseCaseProvider, fetchClientsDebtUseCaseProvider, fetchDebtUseCaseProvider, retrievePhoneNumberUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, fetchDecryptedCardInformationUseCaseProvider, fetchLastNTransactionsUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, loggerProvider);
  }

  // Lets a caller that already holds concrete dependencies build the view model without providers.
  // It adds no logic beyond the constructor call.
  public static DashboardViewModel newInstance(
      RetrieveCardSolutionsUseCase retrieveCardSolutionsUseCase,
      FetchRequestVirtualCardUseCase fetchRequestVirtualCardUseCase,
      RetrieveUserNameUseCase retrieveUserNameUseCase,
      FetchCardInformationUseCase fetchCardInformationUseCase,
      FetchBalanceUseCase fetchBalanceUseCase,
      FetchClientsDebtUseCase fetchClientsDebtUseCase,
      FetchDebtUseCase fetchDebtUseCase,
      RetrievePhoneNumberUseCase retrievePhoneNumberUseCase,
      RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase,
      FetchDecryptedCardInformationUseCase fetchDecryptedCardInformationUseCase,
      FetchLastNTransactionsUseCase fetchLastNTransactionsUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase, ILogger logger) {
    // Every parameter has a distinct type, so putting two arguments in the wrong order here or in
    // get() fails to compile instead of wiring a dependency into the wrong slot.
    return new DashboardViewModel(retrieveCardSolutionsUseCase, fetchRequestVirtualCardUseCase, retrieveUserNameUseCase, fetchCardInformationUseCase, fetchBalanceUseCase, fetchClientsDebtUseCase, fetchDebtUseCase, retrievePhoneNumberUseCase, requestOtpUseCase, validateOtpUseCase, fetchDecryptedCardInformationUseCase, fetchLastNTransactionsUseCase, sendEventUseCase, getPreviousSectionUseCase, logger);
  }
}
