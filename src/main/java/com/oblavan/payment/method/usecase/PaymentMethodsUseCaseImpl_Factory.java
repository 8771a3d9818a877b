/*
 * Builds PaymentMethodsUseCaseImpl objects for Dagger. get() pulls a PaymentDataRepository from
 * the stored provider and passes it to newInstance, which is the one place that calls the
 * constructor. create() only wraps a provider, so nothing is resolved until get() runs.
 */
package com.oblavan.payment.method.usecase;

import com.oblavan.payment.data.repository.PaymentDataRepository;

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
public final class PaymentMethodsUseCaseImpl_Factory implements Factory<PaymentMethodsUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public PaymentMethodsUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentMethodsUseCaseImpl get() {
    // The repository is fetched on every call rather than once, so the provider's own scoping
    // decides whether instances share one.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentMethodsUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider) {
    return new PaymentMethodsUseCaseImpl_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // provider.
  public static PaymentMethodsUseCaseImpl newInstance(PaymentDataRepository repository) {
    return new PaymentMethodsUseCaseImpl(repository);
  }
}
