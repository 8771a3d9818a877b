/*
 * Builds ErrorViewModel instances for dependency injection by holding one Provider for each of its
 * two constructor dependencies. create() wraps the providers in a factory, and get() resolves both
 * and passes them to newInstance(). newInstance() calls the constructor directly, so a caller that
 * already holds the two use cases can skip the providers.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;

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
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public ErrorViewModel_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public ErrorViewModel get() {
    // The arguments are evaluated left to right, so the send-event provider is asked first. Every
    // call builds a new ErrorViewModel, and whether the use cases inside are shared depends on how
    // each provider is scoped.
    return newInstance(sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static ErrorViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new ErrorViewModel_Factory(sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  public static ErrorViewModel newInstance(SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new ErrorViewModel(sendEventUseCase, getPreviousSectionUseCase);
  }
}
