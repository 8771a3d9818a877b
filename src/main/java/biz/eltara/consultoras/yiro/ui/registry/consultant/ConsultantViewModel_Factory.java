/*
 * Builds ConsultantViewModel instances for Dagger from thirteen javax.inject.Provider fields, one
 * per constructor parameter. create() wraps the providers in a new factory, get() resolves every
 * provider in constructor order and passes the results to newInstance(), and newInstance() makes
 * the single constructor call. The providers are fixed when the factory is built, so repeated
 * get() calls differ only in what the providers hand back. The constructor, create(), get() and
 * newInstance() all share one parameter order, and all four must be kept in step.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant;

import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchNationalitiesCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchTermsCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.AddConsultantTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RemoveConsultantTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveTermsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.SaveConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateEmailConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateNationalityUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdatePhoneConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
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
public final class ConsultantViewModel_Factory implements Factory<ConsultantViewModel> {
  // Saving the consultant, retrieving the consultant and retrieving terms come first, in that
  // order, matching the first three ConsultantViewModel parameters.
  public final Provider<SaveConsultantUseCase> saveConsultantUseCaseProvider;

  public final Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider;

  public final Provider<RetrieveTermsUseCase> retrieveTermsUseCaseProvider;

  // The three update providers (email, phone, nationality) fill parameters four to six.
  public final Provider<UpdateEmailConsultantUseCase> updateEmailConsultantUseCaseProvider;

  public final Provider<UpdatePhoneConsultantUseCase> updatePhoneConsultantUseCaseProvider;

  public final Provider<UpdateNationalityUseCase> updateNationalityUseCaseProvider;

  // Parameters seven to ten are the nationalities catalog, add term, remove term and terms
  // catalog, in that order.
  public final Provider<FetchNationalitiesCatalogUseCase> fetchNationalitiesCatalogUseCaseProvider;

  public final Provider<AddConsultantTermUseCase> addConsultantTermUseCaseProvider;

  public final Provider<RemoveConsultantTermUseCase> removeConsultantTermUseCaseProvider;

  public final Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider;

  // The logger sits eleventh, before the event and navigation providers, whereas
  // RecoverPasswordViewModel_Factory takes it last. An order copied from that factory would not
  // line up with this constructor.
  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  // Each provider is stored as given with no null check; a null provider fails only when get()
  // calls it.
  public ConsultantViewModel_Factory(
      Provider<SaveConsultantUseCase> saveConsultantUseCaseProvider,
      Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider,
      Provider<RetrieveTermsUseCase> retrieveTermsUseCaseProvider,
      Provider<UpdateEmailConsultantUseCase> updateEmailConsultantUseCaseProvider,
      Provider<UpdatePhoneConsultantUseCase> updatePhoneConsultantUseCaseProvider,
      Provider<UpdateNationalityUseCase> updateNationalityUseCaseProvider,
      Provider<FetchNationalitiesCatalogUseCase> fetchNationalitiesCatalogUseCaseProvider,
      Provider<AddConsultantTermUseCase> addConsultantTermUseCaseProvider,
      Provider<RemoveConsultantTermUseCase> removeConsultantTermUseCaseProvider,
      Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.saveConsultantUseCaseProvider = saveConsultantUseCaseProvider;
    this.retrieveConsultantUseCaseProvider = retrieveConsultantUseCaseProvider;
    this.retrieveTermsUseCaseProvider = retrieveTermsUseCaseProvider;
    this.updateEmailConsultantUseCaseProvider = updateEmailConsultantUseCaseProvider;
    this.updatePhoneConsultantUseCaseProvider = updatePhoneConsultantUseCaseProvider;
    this.updateNationalityUseCaseProvider = updateNationalityUseCaseProvider;
    this.fetchNationalitiesCatalogUseCaseProvider = fetchNationalitiesCatalogUseCaseProvider;
    this.addConsultantTermUseCaseProvider = addConsultantTermUseCaseProvider;
    this.removeConsultantTermUseCaseProvider = removeConsultantTermUseCaseProvider;
    this.fetchTermsCatalogUseCaseProvider = fetchTermsCatalogUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  // Each call invokes all thirteen providers, so whether a dependency is fresh or shared follows
  // that provider's own scoping. Building one ViewModel always costs thirteen provider lookups.
  @Override
  public ConsultantViewModel get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the call before
    // the ViewModel is built, and any provider after it is never called.
    return newInstance(saveConsultantUseCaseProvider.get(), retrieveConsultantUseCaseProvider.get(), retrieveTermsUseCaseProvider.get(), updateEmailConsultantUseCaseProvider.get(), updatePhoneConsultantUseCaseProvider.get(), updateNationalityUseCaseProvider.get(), fetchNationalitiesCatalogUseCaseProvider.get(), addConsultantTermUseCaseProvider.get(), removeConsultantTermUseCaseProvider.get(), fetchTermsCatalogUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // Static counterpart of the constructor, taking the same thirteen providers in the same order
  // and returning a new factory on each call.
  public static ConsultantViewModel_Factory create(
      Provider<SaveConsultantUseCase> saveConsultantUseCaseProvider,
      Provider<RetrieveConsultantUseCase> retrieveConsultantUseCaseProvider,
      Provider<RetrieveTermsUseCase> retrieveTermsUseCaseProvider,
      Provider<UpdateEmailConsultantUseCase> updateEmailConsultantUseCaseProvider,
      Provider<UpdatePhoneConsultantUseCase> updatePhoneConsultantUseCaseProvider,
      Provider<UpdateNationalityUseCase> updateNationalityUseCaseProvider,
      Provider<FetchNationalitiesCatalogUseCase> fetchNationalitiesCatalogUseCaseProvider,
      Provider<AddConsultantTermUseCase> addConsultantTermUseCaseProvider,
      Provider<RemoveConsultantTermUseCase> removeConsultantTermUseCaseProvider,
      Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    // The providers pass straight through without wrapping, so the factory resolves through
    // exactly the providers the caller supplied.
    return new ConsultantViewModel_Factory(saveConsultantUseCaseProvider, retrieveConsultantUseCaseProvider, retrieveTermsUseCaseProvider, updateEmailConsultantUseCaseProvider, updatePhoneConsultantUseCaseProvider, updateNationalityUseCaseProvider, fetchNationalitiesCatalogUseCaseProvider, addConsultantTermUseCaseProvider, removeConsultantTermUseCaseProvider, fetchTermsCatalogUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // Lets callers that already hold the resolved use cases build a ConsultantViewModel without
  // providers; every call creates a new instance.
  public static ConsultantViewModel newInstance(SaveConsultantUseCase saveConsultantUseCase,
      RetrieveConsultantUseCase retrieveConsultantUseCase,
      RetrieveTermsUseCase retrieveTermsUseCase,
      UpdateEmailConsultantUseCase updateEmailConsultantUseCase,
      UpdatePhoneConsultantUseCase updatePhoneConsultantUseCase,
      UpdateNationalityUseCase updateNationalityUseCase,
      FetchNationalitiesCatalogUseCase fetchNationalitiesCatalogUseCase,
      AddConsultantTermUseCase addConsultantTermUseCase,
      RemoveConsultantTermUseCase removeConsultantTermUseCase,
      FetchTermsCatalogUseCase fetchTermsCatalogUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    // These argument positions fix the constructor contract. The thirteen types are all distinct,
    // so a swapped pair fails to compile instead of wiring the wrong dependency.
    return new ConsultantViewModel(saveConsultantUseCase, retrieveConsultantUseCase, retrieveTermsUseCase, updateEmailConsultantUseCase, updatePhoneConsultantUseCase, updateNationalityUseCase, fetchNationalitiesCatalogUseCase, addConsultantTermUseCase, removeConsultantTermUseCase, fetchTermsCatalogUseCase, logger, sendEventUseCase, getPreviousSectionUseCase);
  }
}
