/*
 * Builds PasswordViewModel instances for dependency injection. The constructor, or the static
 * create method, stores nine providers, and each get() call pulls one value from every provider
 * and passes them in a fixed order to newInstance, which calls the PasswordViewModel constructor.
 * No dependency is resolved until get() runs. The argument order in get, newInstance and the view
 * model constructor must stay aligned, so a parameter added to or reordered in PasswordViewModel
 * needs a matching field, constructor argument and provider call here.
 */
package biz.eltara.consultoras.yiro.ui.registry.password;

import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateBiometricUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchTermsCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.AddPasswordTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.RemovePasswordTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.SavePasswordUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope for this binding. The empty QualifierMetadata records
 * that no constructor parameter carries a qualifier, so each dependency is matched by its plain
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  /**
   * Each provider field is final and written once by the constructor. It is only called inside
   * get(), never when the factory is built.
   */
  public final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  public final Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider;

  public final Provider<AddPasswordTermUseCase> addPasswordTermUseCaseProvider;

  public final Provider<RemovePasswordTermUseCase> removePasswordTermUseCaseProvider;

  public final Provider<FetchValidateBiometricUseCase> fetchValidateBiometricUseCaseProvider;

  public final Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider;

  /**
   * The logger is requested through the ILogger interface, so the view model receives whichever
   * implementation the graph binds to that interface.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a missing or failing dependency shows up
   * on the first get() rather than when this factory is constructed.
   */
  public PasswordViewModel_Factory(
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider,
      Provider<AddPasswordTermUseCase> addPasswordTermUseCaseProvider,
      Provider<RemovePasswordTermUseCase> removePasswordTermUseCaseProvider,
      Provider<FetchValidateBiometricUseCase> fetchValidateBiometricUseCaseProvider,
      Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.fetchTermsCatalogUseCaseProvider = fetchTermsCatalogUseCaseProvider;
    this.addPasswordTermUseCaseProvider = addPasswordTermUseCaseProvider;
    this.removePasswordTermUseCaseProvider = removePasswordTermUseCaseProvider;
    this.fetchValidateBiometricUseCaseProvider = fetchValidateBiometricUseCaseProvider;
    this.sendWhatsappMessageUseCaseProvider = sendWhatsappMessageUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so each provider is called once per get() in
   * declaration order. If any provider throws, the providers after it are not called and no view
   * model is created. Every successful call yields a new PasswordViewModel, because newInstance
   * always runs the constructor.
   */
  @Override
  public PasswordViewModel get() {
    return newInstance(savePasswordUseCaseProvider.get(), fetchTermsCatalogUseCaseProvider.get(), addPasswordTermUseCaseProvider.get(), removePasswordTermUseCaseProvider.get(), fetchValidateBiometricUseCaseProvider.get(), sendWhatsappMessageUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call returns a new factory wrapping the same nine
   * providers it is given.
   */
  public static PasswordViewModel_Factory create(
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<FetchTermsCatalogUseCase> fetchTermsCatalogUseCaseProvider,
      Provider<AddPasswordTermUseCase> addPasswordTermUseCaseProvider,
      Provider<RemovePasswordTermUseCase> removePasswordTermUseCaseProvider,
      Provider<FetchValidateBiometricUseCase> fetchValidateBiometricUseCaseProvider,
      Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new PasswordViewModel_Factory(savePasswordUseCaseProvider, fetchTermsCatalogUseCaseProvider, addPasswordTermUseCaseProvider, removePasswordTermUseCaseProvider, fetchValidateBiometricUseCaseProvider, sendWhatsappMessageUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, for callers that hold the dependencies
   * themselves. It adds no checks, so a null argument reaches the PasswordViewModel constructor as
   * given.
   */
  public static PasswordViewModel newInstance(SavePasswordUseCase savePasswordUseCase,
      FetchTermsCatalogUseCase fetchTermsCatalogUseCase,
      AddPasswordTermUseCase addPasswordTermUseCase,
      RemovePasswordTermUseCase removePasswordTermUseCase,
      FetchValidateBiometricUseCase fetchValidateBiometricUseCase,
      SendWhatsappMessageUseCase sendWhatsappMessageUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new PasswordViewModel(savePasswordUseCase, fetchTermsCatalogUseCase, addPasswordTermUseCase, removePasswordTermUseCase, fetchValidateBiometricUseCase, sendWhatsappMessageUseCase, logger, sendEventUseCase, getPreviousSectionUseCase);
  }
}
