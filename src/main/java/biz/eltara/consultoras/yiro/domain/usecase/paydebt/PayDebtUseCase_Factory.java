/*
 * Supplies PayDebtUseCase objects to Dagger, each built from a DebtPaymentRepository obtained
 * through the stored Provider when get runs. create is a static alias for the constructor, and
 * newInstance accepts the repository directly.
 */
package biz.eltara.consultoras.yiro.domain.usecase.paydebt;

import biz.eltara.consultoras.yiro.data.repository.DebtPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayDebtUseCase_Factory implements Factory<PayDebtUseCase> {
  public final Provider<DebtPaymentRepository> debtPaymentRepositoryProvider;

  public PayDebtUseCase_Factory(Provider<DebtPaymentRepository> debtPaymentRepositoryProvider) {
    this.debtPaymentRepositoryProvider = debtPaymentRepositoryProvider;
  }

  @Override
  public PayDebtUseCase get() {
    // Nothing is cached, so a second call constructs a second use case.
    return new PayDebtUseCase(debtPaymentRepositoryProvider.get());
  }

  public static PayDebtUseCase_Factory create(
      Provider<DebtPaymentRepository> debtPaymentRepositoryProvider) {
    return new PayDebtUseCase_Factory(debtPaymentRepositoryProvider);
  }

  /** Proxies {@link PayDebtUseCase#PayDebtUseCase(DebtPaymentRepository)}. */
  public static PayDebtUseCase newInstance(DebtPaymentRepository debtPaymentRepository) {
    // Skips the provider, so the caller decides which repository the use case gets.
    return new PayDebtUseCase(debtPaymentRepository);
  }
}
