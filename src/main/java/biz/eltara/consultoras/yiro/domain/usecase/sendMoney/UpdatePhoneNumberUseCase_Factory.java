/*
 * Builds UpdatePhoneNumberUseCase objects for Dagger from a SendMoneyRepository provider. create
 * only wraps the provider; the repository is requested from it once per get call, right before
 * newInstance constructs the use case.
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
public final class UpdatePhoneNumberUseCase_Factory implements Factory<UpdatePhoneNumberUseCase> {
  public final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

  // The provider is stored as given, with no check, so a null provider fails with a
  // NullPointerException only when get first dereferences it.
  public UpdatePhoneNumberUseCase_Factory(
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
    this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
  }

  @Override
  public UpdatePhoneNumberUseCase get() {
    return newInstance(sendMoneyRepositoryProvider.get());
  }

  public static UpdatePhoneNumberUseCase_Factory create(
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
    return new UpdatePhoneNumberUseCase_Factory(sendMoneyRepositoryProvider);
  }

  public static UpdatePhoneNumberUseCase newInstance(SendMoneyRepository sendMoneyRepository) {
    return new UpdatePhoneNumberUseCase(sendMoneyRepository);
  }
}
