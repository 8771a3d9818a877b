/*
 * Produces CollectMoneyViewModel objects for Dagger from seven stored providers: five use cases, a
 * SavedStateHandle and a logger. The constructor and create only keep the providers. get()
 * resolves each provider and hands the results to newInstance, which invokes the view model's
 * constructor, so a new view model comes out of every get(). The logger is the last parameter
 * here, and the constructor, get(), create and newInstance all keep that same order.
 */
package biz.eltara.consultoras.yiro.ui.collect;

import androidx.lifecycle.SavedStateHandle;

import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.collect.FetchContactsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase;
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
public final class CollectMoneyViewModel_Factory implements Factory<CollectMoneyViewModel> {
  public final Provider<FetchContactsUseCase> fetchContactsUseCaseProvider;

  public final Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider;

  public final Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  // Kept as a provider like the use cases, so the handle is obtained only when get() builds the
  // view model, not when the factory is created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ILogger> loggerProvider;

  public CollectMoneyViewModel_Factory(Provider<FetchContactsUseCase> fetchContactsUseCaseProvider,
      Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider,
      Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ILogger> loggerProvider) {
    this.fetchContactsUseCaseProvider = fetchContactsUseCaseProvider;
    this.retrieveCompletePhoneNumberUseCaseProvider = retrieveCompletePhoneNumberUseCaseProvider;
    this.fetchChargeRechargeUseCaseProvider = fetchChargeRechargeUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CollectMoneyViewModel get() {
    // Resolves the providers in argument order, contacts use case first and logger last. The view
    // model constructor runs only after all seven values exist, so a throwing provider leaves
    // nothing half-built.
    return newInstance(fetchContactsUseCaseProvider.get(), retrieveCompletePhoneNumberUseCaseProvider.get(), fetchChargeRechargeUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), savedStateHandleProvider.get(), loggerProvider.get());
  }

  // Same as the constructor, with no checks. A null provider fails only later, inside get().
  public static CollectMoneyViewModel_Factory create(
      Provider<FetchContactsUseCase> fetchContactsUseCaseProvider,
      Provider<RetrieveCompletePhoneNumberUseCase> retrieveCompletePhoneNumberUseCaseProvider,
      Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ILogger> loggerProvider) {
    return new CollectMoneyViewModel_Factory(fetchContactsUseCaseProvider, retrieveCompletePhoneNumberUseCaseProvider, fetchChargeRechargeUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, savedStateHandleProvider, loggerProvider);
  }

  // Each of the seven parameter types is distinct. Arguments out of step with
  // CollectMoneyViewModel's constructor are therefore a compile error, not a silent mix-up.
  public static CollectMoneyViewModel newInstance(FetchContactsUseCase fetchContactsUseCase,
      RetrieveCompletePhoneNumberUseCase retrieveCompletePhoneNumberUseCase,
      FetchChargeRechargeUseCase fetchChargeRechargeUseCase,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
      SavedStateHandle savedStateHandle, ILogger logger) {
    return new CollectMoneyViewModel(fetchContactsUseCase, retrieveCompletePhoneNumberUseCase, fetchChargeRechargeUseCase, sendEventUseCase, getPreviousSectionUseCase, savedStateHandle, logger);
  }
}
