/*
 * Builds DeleteAccountViewModel for Dagger from two providers, one for the previous-section use
 * case and one for the event sender. Each get() resolves both, in that order, and passes them to
 * newInstance(), so every call returns a new view model that is not cached.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete;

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
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Both providers are queried on every call, and an exception from either one stops
    // construction before the view model exists.
    return newInstance(getPreviousSectionUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(getPreviousSectionUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static DeleteAccountViewModel newInstance(
      GetPreviousSectionUseCase getPreviousSectionUseCase, SendEventUseCase sendEventUseCase) {
    return new DeleteAccountViewModel(getPreviousSectionUseCase, sendEventUseCase);
  }
}
