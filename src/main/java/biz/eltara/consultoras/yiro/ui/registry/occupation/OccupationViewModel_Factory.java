/*
 * Builds OccupationViewModel instances for Dagger from ten dependency providers. The constructor,
 * or the static create, only stores the providers. Later, get resolves each provider and hands the
 * results to newInstance, which calls the view model constructor. newInstance can also be called
 * on its own with ready-made dependencies, and then no provider is involved.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation;

import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchOccupationsCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.RetrieveOccupationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyPositionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyTypeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveConsultantOccupationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveOccupationUseCase;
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
public final class OccupationViewModel_Factory implements Factory<OccupationViewModel> {
  // Every field holds a provider rather than a resolved value, so each use case is looked up only
  // when get runs; these fields are read nowhere else in this class.
  public final Provider<RetrieveOccupationUseCase> retrieveOccupationUseCaseProvider;

  public final Provider<FetchOccupationsCatalogUseCase> fetchOccupationsCatalogUseCaseProvider;

  public final Provider<SaveConsultantOccupationUseCase> saveConsultantOccupationUseCaseProvider;

  public final Provider<SaveOccupationUseCase> saveOccupationUseCaseProvider;

  public final Provider<SaveCompanyTypeUseCase> saveCompanyTypeUseCaseProvider;

  public final Provider<SaveCompanyNameUseCase> saveCompanyNameUseCaseProvider;

  public final Provider<SaveCompanyPositionUseCase> saveCompanyPositionUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  // This only assigns fields and calls no provider. A null provider is not rejected here; it shows
  // up as a NullPointerException the first time get dereferences it.
  public OccupationViewModel_Factory(
      Provider<RetrieveOccupationUseCase> retrieveOccupationUseCaseProvider,
      Provider<FetchOccupationsCatalogUseCase> fetchOccupationsCatalogUseCaseProvider,
      Provider<SaveConsultantOccupationUseCase> saveConsultantOccupationUseCaseProvider,
      Provider<SaveOccupationUseCase> saveOccupationUseCaseProvider,
      Provider<SaveCompanyTypeUseCase> saveCompanyTypeUseCaseProvider,
      Provider<SaveCompanyNameUseCase> saveCompanyNameUseCaseProvider,
      Provider<SaveCompanyPositionUseCase> saveCompanyPositionUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.retrieveOccupationUseCaseProvider = retrieveOccupationUseCaseProvider;
    this.fetchOccupationsCatalogUseCaseProvider = fetchOccupationsCatalogUseCaseProvider;
    this.saveConsultantOccupationUseCaseProvider = saveConsultantOccupationUseCaseProvider;
    this.saveOccupationUseCaseProvider = saveOccupationUseCaseProvider;
    this.saveCompanyTypeUseCaseProvider = saveCompanyTypeUseCaseProvider;
    this.saveCompanyNameUseCaseProvider = saveCompanyNameUseCaseProvider;
    this.saveCompanyPositionUseCaseProvider = saveCompanyPositionUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public OccupationViewModel get() {
    // The providers are resolved at this point, left to right in the same order as the view
    // model's constructor parameters. Each call to get builds a new OccupationViewModel. Whether
    // the use cases inside it are shared with other objects or created fresh depends on how each
    // provider was bound, not on this factory.
    return newInstance(retrieveOccupationUseCaseProvider.get(), fetchOccupationsCatalogUseCaseProvider.get(), saveConsultantOccupationUseCaseProvider.get(), saveOccupationUseCaseProvider.get(), saveCompanyTypeUseCaseProvider.get(), saveCompanyNameUseCaseProvider.get(), saveCompanyPositionUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // Static counterpart of the constructor, with the same ten providers in the same order, so a
  // caller can obtain a factory without naming the constructor.
  public static OccupationViewModel_Factory create(
      Provider<RetrieveOccupationUseCase> retrieveOccupationUseCaseProvider,
      Provider<FetchOccupationsCatalogUseCase> fetchOccupationsCatalogUseCaseProvider,
      Provider<SaveConsultantOccupationUseCase> saveConsultantOccupationUseCaseProvider,
      Provider<SaveOccupationUseCase> saveOccupationUseCaseProvider,
      Provider<SaveCompanyTypeUseCase> saveCompanyTypeUseCaseProvider,
      Provider<SaveCompanyNameUseCase> saveCompanyNameUseCaseProvider,
      Provider<SaveCompanyPositionUseCase> saveCompanyPositionUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new OccupationViewModel_Factory(retrieveOccupationUseCaseProvider, fetchOccupationsCatalogUseCaseProvider, saveConsultantOccupationUseCaseProvider, saveOccupationUseCaseProvider, saveCompanyTypeUseCaseProvider, saveCompanyNameUseCaseProvider, saveCompanyPositionUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // Builds the view model straight from resolved dependencies and touches no provider, so it can
  // be called with hand-built use cases, for example a stub logger or event sender. get relies on
  // it, so any change to the OccupationViewModel constructor signature must be mirrored here and
  // in the argument list of get.
  public static OccupationViewModel newInstance(
      RetrieveOccupationUseCase retrieveOccupationUseCase,
      FetchOccupationsCatalogUseCase fetchOccupationsCatalogUseCase,
      SaveConsultantOccupationUseCase saveConsultantOccupationUseCase,
      SaveOccupationUseCase saveOccupationUseCase, SaveCompanyTypeUseCase saveCompanyTypeUseCase,
      SaveCompanyNameUseCase saveCompanyNameUseCase,
      SaveCompanyPositionUseCase saveCompanyPositionUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new OccupationViewModel(retrieveOccupationUseCase, fetchOccupationsCatalogUseCase, saveConsultantOccupationUseCase, saveOccupationUseCase, saveCompanyTypeUseCase, saveCompanyNameUseCase, saveCompanyPositionUseCase, logger, sendEventUseCase, getPreviousSectionUseCase);
  }
}
