/*
 * Builds TermsViewModel instances from two providers, one for the event-sending use case and one
 * for the previous-section use case. The graph hands its providers to create once, and each get
 * resolves both providers and passes them to newInstance. Only the providers are kept, so no state
 * carries over between calls.
 */
package biz.eltara.consultoras.yiro.ui.terms;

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
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public TermsViewModel_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // Resolves both providers on every call, so each get returns a new TermsViewModel.
    return newInstance(sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new TermsViewModel_Factory(sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  public static TermsViewModel newInstance(SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    // Arguments are passed by position and must follow the TermsViewModel constructor's order.
    return new TermsViewModel(sendEventUseCase, getPreviousSectionUseCase);
  }
}
