/*
 * Builds UpdateAmountUseCase objects for Dagger. The factory keeps a SendMoneyRepository provider,
 * and get resolves it and passes the result to newInstance, so every call yields a new use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.sendMoney;

import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository;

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
public final class UpdateAmountUseCase_Factory implements Factory<UpdateAmountUseCase> {
  public final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

  public UpdateAmountUseCase_Factory(
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
    this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
  }

  @Override
  public UpdateAmountUseCase get() {
    return newInstance(sendMoneyRepositoryProvider.get());
  }

  public static UpdateAmountUseCase_Factory create(
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
    return new UpdateAmountUseCase_Factory(sendMoneyRepositoryProvider);
  }

  // Being static, this lets code that already holds a SendMoneyRepository build the use case
  // directly, without a provider or a factory object.
  public static UpdateAmountUseCase newInstance(SendMoneyRepository sendMoneyRepository) {
    return new UpdateAmountUseCase(sendMoneyRepository);
  }
}
