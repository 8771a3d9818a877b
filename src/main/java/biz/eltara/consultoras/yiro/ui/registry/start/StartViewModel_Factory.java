/*
 * Creates StartViewModel instances for the dependency-injection graph from six providers, one for
 * each constructor dependency. The constructor, or the equivalent static create, only stores the
 * providers. Each get call asks every provider for an instance and passes the six results to
 * newInstance, which calls the StartViewModel constructor. Since providers are asked on every get,
 * whether two view models share a dependency is decided by each provider's own scoping, not by
 * this factory.
 */
package biz.eltara.consultoras.yiro.ui.registry.start;

import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchBlackListUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateDocumentUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is fetched when the factory is built; each is
   * asked only inside get.
   */
  public final Provider<FetchBlackListUseCase> blackListUseCaseProvider;

  public final Provider<FetchValidateDocumentUseCase> validateDocumentUseCaseProvider;

  public final Provider<SendWhatsappMessageUseCase> whatsappMessageUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider;

  public StartViewModel_Factory(
      Provider<FetchBlackListUseCase> blackListUseCaseProvider,
      Provider<FetchValidateDocumentUseCase> validateDocumentUseCaseProvider,
      Provider<SendWhatsappMessageUseCase> whatsappMessageUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider) {
    this.blackListUseCaseProvider = blackListUseCaseProvider;
    this.validateDocumentUseCaseProvider = validateDocumentUseCaseProvider;
    this.whatsappMessageUseCaseProvider = whatsappMessageUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.previousSectionUseCaseProvider = previousSectionUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are called once each, starting with
   * the blacklist one. If any provider throws, the later ones are never asked and no view model is
   * created.
   */
  @Override
  public StartViewModel get() {
    return newInstance(blackListUseCaseProvider.get(), validateDocumentUseCaseProvider.get(), whatsappMessageUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), previousSectionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It adds no null checks, so
   * a null provider fails only when get calls it.
   */
  public static StartViewModel_Factory create(
      Provider<FetchBlackListUseCase> blackListUseCaseProvider,
      Provider<FetchValidateDocumentUseCase> validateDocumentUseCaseProvider,
      Provider<SendWhatsappMessageUseCase> whatsappMessageUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> previousSectionUseCaseProvider) {
    return new StartViewModel_Factory(blackListUseCaseProvider, validateDocumentUseCaseProvider, whatsappMessageUseCaseProvider, loggerProvider, sendEventUseCaseProvider, previousSectionUseCaseProvider);
  }

  /**
   * Both get and external callers that already hold the six dependencies build the view model
   * here. Every parameter type is distinct, so passing arguments in the wrong order fails to
   * compile instead of swapping dependencies.
   */
  public static StartViewModel newInstance(FetchBlackListUseCase fblUseCase,
      FetchValidateDocumentUseCase fvdUseCase, SendWhatsappMessageUseCase swmUseCase,
      ILogger logger, SendEventUseCase seUseCase, GetPreviousSectionUseCase gpsUseCase) {
    return new StartViewModel(fblUseCase, fvdUseCase, swmUseCase, logger, seUseCase, gpsUseCase);
  }
}
