/*
 * Builds HelpViewModel instances for Dagger from four Provider fields that are set once in the
 * constructor and read again on every get(). The static create() wraps the four providers in a new
 * factory. get() asks each provider for a value in constructor order: WhatsApp message, email,
 * previous section, then event. It passes those values to newInstance(), which calls the
 * HelpViewModel constructor directly.
 */
package biz.eltara.consultoras.yiro.ui.help;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendEmailUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase;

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
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  // Keeping providers instead of resolved values defers the dependency lookup until get() runs, so
  // building the factory costs nothing.
  public final Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider;

  public final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public HelpViewModel_Factory(Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.sendWhatsappMessageUseCaseProvider = sendWhatsappMessageUseCaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // Each provider is asked once per call, left to right. Two view models share a use case only
    // if that provider itself hands back a shared object.
    return newInstance(sendWhatsappMessageUseCaseProvider.get(), sendEmailUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  // Static entry point for component wiring. It checks nothing, so a null provider only fails
  // later, when get() calls it.
  public static HelpViewModel_Factory create(
      Provider<SendWhatsappMessageUseCase> sendWhatsappMessageUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new HelpViewModel_Factory(sendWhatsappMessageUseCaseProvider, sendEmailUseCaseProvider, getPreviousSectionUseCaseProvider, sendEventUseCaseProvider);
  }

  // Lets callers that already hold concrete use cases build the view model without any providers.
  public static HelpViewModel newInstance(SendWhatsappMessageUseCase sendWhatsappMessageUseCase,
      SendEmailUseCase sendEmailUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
      SendEventUseCase sendEventUseCase) {
    return new HelpViewModel(sendWhatsappMessageUseCase, sendEmailUseCase, getPreviousSectionUseCase, sendEventUseCase);
  }
}
