/*
 * Builds PoliticExposedViewModel instances from nineteen injected providers. The constructor, or
 * the static create method, stores each provider in a final field without calling it. Every get()
 * then calls each provider once, in declaration order, and passes the results to newInstance,
 * which invokes the view model constructor with the same nineteen arguments in the same order. The
 * dependencies are sixteen use-case types plus a DataSessionInitialization, an ILogger and an
 * OnBiometricActivityInteractor, all passed through untouched. Keeping field, constructor, get and
 * newInstance order aligned with the view model constructor is what keeps each object in its own
 * slot.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson;

import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchCaptureTokenUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchCountryCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchDocumentTypeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelOneUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelThreeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelTwoUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.AddExposedRelativeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.RemoveExposedRelativeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.RetrievePepUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.SavePoliticExposedUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateExposedPersonUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateHasRelativesUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateIsPepUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateRelativeUseCase;
import biz.eltara.consultoras.yiro.model.DataSessionInitialization;
import biz.eltara.consultoras.yiro.ui.OnBiometricActivityInteractor;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope for this binding. The empty QualifierMetadata records
 * that none of the nineteen constructor parameters is qualified, so each dependency is matched by
 * its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoliticExposedViewModel_Factory implements Factory<PoliticExposedViewModel> {
  /**
   * The provider fields are final and written only by the constructor. Holding providers instead
   * of values lets the factory query every binding again on each get() call.
   */
  public final Provider<RetrievePepUseCase> retrievePepUseCaseProvider;

  /**
   * The session object is not a use case but is fetched the same way. Whether view models share
   * one instance depends on how DataSessionInitialization is bound, not on this factory.
   */
  public final Provider<DataSessionInitialization> dataSessionInitializationProvider;

  public final Provider<FetchCountryCatalogUseCase> fetchCountryCatalogUseCaseProvider;

  /**
   * The three location-level providers are separate bindings of distinct types. Each is queried
   * once per get(), and a mix-up between them would be a compile error.
   */
  public final Provider<FetchLocationLevelOneUseCase> fetchLocationLevelOneUseCaseProvider;

  public final Provider<FetchLocationLevelTwoUseCase> fetchLocationLevelTwoUseCaseProvider;

  public final Provider<FetchLocationLevelThreeUseCase> fetchLocationLevelThreeUseCaseProvider;

  public final Provider<UpdateIsPepUseCase> updateIsPepUseCaseProvider;

  public final Provider<UpdateExposedPersonUseCase> updateExposedPersonUseCaseProvider;

  public final Provider<UpdateHasRelativesUseCase> updateHasRelativesUseCaseProvider;

  public final Provider<FetchDocumentTypeUseCase> fetchDocumentTypeUseCaseProvider;

  public final Provider<UpdateRelativeUseCase> updateRelativeUseCaseProvider;

  public final Provider<AddExposedRelativeUseCase> addExposedRelativeUseCaseProvider;

  public final Provider<RemoveExposedRelativeUseCase> removeExposedRelativeUseCaseProvider;

  public final Provider<SavePoliticExposedUseCase> savePoliticExposedUseCaseProvider;

  public final Provider<FetchCaptureTokenUseCase> fetchCaptureTokenUseCaseProvider;

  /**
   * The logger is requested through the ILogger interface, so the view model gets whatever
   * implementation the graph binds to it.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * This is last in every parameter list here. A dependency appended to the view model constructor
   * would follow it in the fields, both parameter lists, and the argument lists of get and
   * newInstance.
   */
  public final Provider<OnBiometricActivityInteractor> onBiometricActivityInteractorProvider;

  /**
   * Assigns each parameter to the field of the same name and calls nothing. Building the factory
   * therefore cannot fail because of a broken dependency; such a failure appears on the first
   * get().
   */
  public PoliticExposedViewModel_Factory(
      Provider<RetrievePepUseCase> retrievePepUseCaseProvider,
      Provider<DataSessionInitialization> dataSessionInitializationProvider,
      Provider<FetchCountryCatalogUseCase> fetchCountryCatalogUseCaseProvider,
      Provider<FetchLocationLevelOneUseCase> fetchLocationLevelOneUseCaseProvider,
      Provider<FetchLocationLevelTwoUseCase> fetchLocationLevelTwoUseCaseProvider,
      Provider<FetchLocationLevelThreeUseCase> fetchLocationLevelThreeUseCaseProvider,
      Provider<UpdateIsPepUseCase> updateIsPepUseCaseProvider,
      Provider<UpdateExposedPersonUseCase> updateExposedPersonUseCaseProvider,
      Provider<UpdateHasRelativesUseCase> updateHasRelativesUseCaseProvider,
      Provider<FetchDocumentTypeUseCase> fetchDocumentTypeUseCaseProvider,
      Provider<UpdateRelativeUseCase> updateRelativeUseCaseProvider,
      Provider<AddExposedRelativeUseCase> addExposedRelativeUseCaseProvider,
      Provider<RemoveExposedRelativeUseCase> removeExposedRelativeUseCaseProvider,
      Provider<SavePoliticExposedUseCase> savePoliticExposedUseCaseProvider,
      Provider<FetchCaptureTokenUseCase> fetchCaptureTokenUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<OnBiometricActivityInteractor> onBiometricActivityInteractorProvider) {
    // Assignment order has no effect on behaviour, since nothing is called. Only the parameter
    // positions matter to callers of this constructor and of create.
    this.retrievePepUseCaseProvider = retrievePepUseCaseProvider;
    this.dataSessionInitializationProvider = dataSessionInitializationProvider;
    this.fetchCountryCatalogUseCaseProvider = fetchCountryCatalogUseCaseProvider;
    this.fetchLocationLevelOneUseCaseProvider = fetchLocationLevelOneUseCaseProvider;
    this.fetchLocationLevelTwoUseCaseProvider = fetchLocationLevelTwoUseCaseProvider;
    this.fetchLocationLevelThreeUseCaseProvider = fetchLocationLevelThreeUseCaseProvider;
    this.updateIsPepUseCaseProvider = updateIsPepUseCaseProvider;
    this.updateExposedPersonUseCaseProvider = updateExposedPersonUseCaseProvider;
    this.updateHasRelativesUseCaseProvider = updateHasRelativesUseCaseProvider;
    this.fetchDocumentTypeUseCaseProvider = fetchDocumentTypeUseCaseProvider;
    this.updateRelativeUseCaseProvider = updateRelativeUseCaseProvider;
    this.addExposedRelativeUseCaseProvider = addExposedRelativeUseCaseProvider;
    this.removeExposedRelativeUseCaseProvider = removeExposedRelativeUseCaseProvider;
    this.savePoliticExposedUseCaseProvider = savePoliticExposedUseCaseProvider;
    this.fetchCaptureTokenUseCaseProvider = fetchCaptureTokenUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.onBiometricActivityInteractorProvider = onBiometricActivityInteractorProvider;
  }

  /**
   * Java evaluates the nineteen get() calls left to right, so retrievePepUseCaseProvider is asked
   * first and onBiometricActivityInteractorProvider last. If any provider throws, the ones after
   * it are never called and no view model is built. Each successful call returns a new
   * PoliticExposedViewModel, because newInstance always runs the constructor.
   */
  @Override
  public PoliticExposedViewModel get() {
    return newInstance(retrievePepUseCaseProvider.get(), dataSessionInitializationProvider.get(), fetchCountryCatalogUseCaseProvider.get(), fetchLocationLevelOneUseCaseProvider.get(), fetchLocationLevelTwoUseCaseProvider.get(), fetchLocationLevelThreeUseCaseProvider.get(), updateIsPepUseCaseProvider.get(), updateExposedPersonUseCaseProvider.get(), updateHasRelativesUseCaseProvider.get(), fetchDocumentTypeUseCaseProvider.get(), updateRelativeUseCaseProvider.get(), addExposedRelativeUseCaseProvider.get(), removeExposedRelativeUseCaseProvider.get(), savePoliticExposedUseCaseProvider.get(), fetchCaptureTokenUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), onBiometricActivityInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory wrapping the given providers.
   * Calling it twice with the same providers yields two distinct factories that share those
   * providers.
   */
  public static PoliticExposedViewModel_Factory create(
      Provider<RetrievePepUseCase> retrievePepUseCaseProvider,
      Provider<DataSessionInitialization> dataSessionInitializationProvider,
      Provider<FetchCountryCatalogUseCase> fetchCountryCatalogUseCaseProvider,
      Provider<FetchLocationLevelOneUseCase> fetchLocationLevelOneUseCaseProvider,
      Provider<FetchLocationLevelTwoUseCase> fetchLocationLevelTwoUseCaseProvider,
      Provider<FetchLocationLevelThreeUseCase> fetchLocationLevelThreeUseCaseProvider,
      Provider<UpdateIsPepUseCase> updateIsPepUseCaseProvider,
      Provider<UpdateExposedPersonUseCase> updateExposedPersonUseCaseProvider,
      Provider<UpdateHasRelativesUseCase> updateHasRelativesUseCaseProvider,
      Provider<FetchDocumentTypeUseCase> fetchDocumentTypeUseCaseProvider,
      Provider<UpdateRelativeUseCase> updateRelativeUseCaseProvider,
      Provider<AddExposedRelativeUseCase> addExposedRelativeUseCaseProvider,
      Provider<RemoveExposedRelativeUseCase> removeExposedRelativeUseCaseProvider,
      Provider<SavePoliticExposedUseCase> savePoliticExposedUseCaseProvider,
      Provider<FetchCaptureTokenUseCase> fetchCaptureTokenUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<OnBiometricActivityInteractor> onBiometricActivityInteractorProvider) {
    return new PoliticExposedViewModel_Factory(retrievePepUseCaseProvider, dataSessionInitializationProvider, fetchCountryCatalogUseCaseProvider, fetchLocationLevelOneUseCaseProvider, fetchLocationLevelTwoUseCaseProvider, fetchLocationLevelThreeUseCaseProvider, updateIsPepUseCaseProvider, updateExposedPersonUseCaseProvider, updateHasRelativesUseCaseProvider, fetchDocumentTypeUseCaseProvider, updateRelativeUseCaseProvider, addExposedRelativeUseCaseProvider, removeExposedRelativeUseCaseProvider, savePoliticExposedUseCaseProvider, fetchCaptureTokenUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, onBiometricActivityInteractorProvider);
  }

  /**
   * Accepts resolved objects instead of providers, for callers that already hold every dependency.
   * It forwards them unchanged and unchecked, so a null argument reaches the
   * PoliticExposedViewModel constructor as is.
   */
  public static PoliticExposedViewModel newInstance(RetrievePepUseCase retrievePepUseCase,
      DataSessionInitialization dataSessionInitialization,
      FetchCountryCatalogUseCase fetchCountryCatalogUseCase,
      FetchLocationLevelOneUseCase fetchLocationLevelOneUseCase,
      FetchLocationLevelTwoUseCase fetchLocationLevelTwoUseCase,
      FetchLocationLevelThreeUseCase fetchLocationLevelThreeUseCase,
      UpdateIsPepUseCase updateIsPepUseCase, UpdateExposedPersonUseCase updateExposedPersonUseCase,
      UpdateHasRelativesUseCase updateHasRelativesUseCase,
      FetchDocumentTypeUseCase fetchDocumentTypeUseCase,
      UpdateRelativeUseCase updateRelativeUseCase,
      AddExposedRelativeUseCase addExposedRelativeUseCase,
      RemoveExposedRelativeUseCase removeExposedRelativeUseCase,
      SavePoliticExposedUseCase savePoliticExposedUseCase,
      FetchCaptureTokenUseCase fetchCaptureTokenUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
      OnBiometricActivityInteractor onBiometricActivityInteractor) {
    // All nineteen parameter types differ, so a reordered argument here fails to compile instead
    // of quietly passing one dependency into another's slot.
    return new PoliticExposedViewModel(retrievePepUseCase, dataSessionInitialization, fetchCountryCatalogUseCase, fetchLocationLevelOneUseCase, fetchLocationLevelTwoUseCase, fetchLocationLevelThreeUseCase, updateIsPepUseCase, updateExposedPersonUseCase, updateHasRelativesUseCase, fetchDocumentTypeUseCase, updateRelativeUseCase, addExposedRelativeUseCase, removeExposedRelativeUseCase, savePoliticExposedUseCase, fetchCaptureTokenUseCase, logger, sendEventUseCase, getPreviousSectionUseCase, onBiometricActivityInteractor);
  }
}
