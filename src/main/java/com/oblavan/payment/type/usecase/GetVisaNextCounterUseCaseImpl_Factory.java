/*
 * Supplies GetVisaNextCounterUseCaseImpl objects to the injector, wiring in the same three
 * dependencies as the Visa config factory: payment repository, JWT contract and remote config. The
 * providers are captured at construction and are asked for values only when get() runs. Each get()
 * call therefore builds a new use case from whatever the providers return at that moment.
 */
package com.oblavan.payment.type.usecase;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.payment.data.repository.PaymentDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVisaNextCounterUseCaseImpl_Factory implements Factory<GetVisaNextCounterUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public final Provider<JWTDataContract> contractProvider;

  public final Provider<RemoteConfig> configProvider;

  public GetVisaNextCounterUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> contractProvider, Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetVisaNextCounterUseCaseImpl get() {
    // newInstance calls the constructor directly, so whether the three arguments are shared or
    // fresh depends on how the providers themselves behave.
    return newInstance(repositoryProvider.get(), contractProvider.get(), configProvider.get());
  }

  public static GetVisaNextCounterUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> contractProvider,
      Provider<RemoteConfig> configProvider) {
    return new GetVisaNextCounterUseCaseImpl_Factory(repositoryProvider, contractProvider, configProvider);
  }

  public static GetVisaNextCounterUseCaseImpl newInstance(PaymentDataRepository repository,
      JWTDataContract contract, RemoteConfig config) {
    // Arguments are passed in the order the use case constructor takes them: repository, contract,
    // then config.
    return new GetVisaNextCounterUseCaseImpl(repository, contract, config);
  }
}
