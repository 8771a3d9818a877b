/*
 * Builds PayVoucherViewModel instances from two providers, one for the event-sending use case and
 * one for the previous-section use case. The graph calls create once with its providers. Each get
 * then resolves both providers and passes the values to newInstance, which calls the constructor.
 * The factory keeps nothing but the providers.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay;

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
public final class PayVoucherViewModel_Factory implements Factory<PayVoucherViewModel> {
  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Only stores the providers, so neither use case is resolved before get is called.
   */
  public PayVoucherViewModel_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public PayVoucherViewModel get() {
    // Each call resolves both providers again and returns a new PayVoucherViewModel.
    return newInstance(sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static PayVoucherViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new PayVoucherViewModel_Factory(sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  public static PayVoucherViewModel newInstance(SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    // Values go to the constructor by position, so their order must match PayVoucherViewModel's
    // parameters.
    return new PayVoucherViewModel(sendEventUseCase, getPreviousSectionUseCase);
  }
}
