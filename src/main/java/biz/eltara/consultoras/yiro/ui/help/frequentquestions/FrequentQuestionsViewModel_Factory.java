/*
 * Builds FrequentQuestionsViewModel instances for Dagger from two stored providers, one for the
 * previous section and one for events. create() wraps both providers in a factory. get() resolves
 * them in constructor order and hands the values to newInstance(), which calls the constructor
 * directly.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope, every get() yields a separate FrequentQuestionsViewModel; with no qualifiers,
 * both arguments use their plain type bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrequentQuestionsViewModel_Factory implements Factory<FrequentQuestionsViewModel> {
  // Field order matches the constructor's parameter order, and get() relies on it when it passes
  // the two values along.
  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public FrequentQuestionsViewModel_Factory(
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public FrequentQuestionsViewModel get() {
    // The previous-section provider is resolved before the event provider, so if the first one
    // throws, the second is never asked.
    return newInstance(getPreviousSectionUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  // Does no validation; a null provider passes through unchanged and fails only inside get().
  public static FrequentQuestionsViewModel_Factory create(
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new FrequentQuestionsViewModel_Factory(getPreviousSectionUseCaseProvider, sendEventUseCaseProvider);
  }

  // Bypasses the providers entirely, which lets tests or other wiring pass ready-made use cases.
  public static FrequentQuestionsViewModel newInstance(
      GetPreviousSectionUseCase getPreviousSectionUseCase, SendEventUseCase sendEventUseCase) {
    return new FrequentQuestionsViewModel(getPreviousSectionUseCase, sendEventUseCase);
  }
}
