/*
 * Builds CardActivatedSuccessViewModel objects from two providers, one for event sending and one
 * for previous-section lookup. create and the constructor store them, get() resolves both on each
 * call, and newInstance calls the view model's constructor. Every get() therefore returns a new
 * view model.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate;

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
public final class CardActivatedSuccessViewModel_Factory implements Factory<CardActivatedSuccessViewModel> {
  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Both providers are stored as given. A null one fails only when get() dereferences it.
   */
  public CardActivatedSuccessViewModel_Factory(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public CardActivatedSuccessViewModel get() {
    // Resolves the event provider first, then the navigation provider, matching newInstance's
    // parameter order.
    return newInstance(sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static CardActivatedSuccessViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new CardActivatedSuccessViewModel_Factory(sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved use cases without going through providers. The two
   * parameter types differ, so a swapped constructor order fails to compile.
   */
  public static CardActivatedSuccessViewModel newInstance(SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new CardActivatedSuccessViewModel(sendEventUseCase, getPreviousSectionUseCase);
  }
}
