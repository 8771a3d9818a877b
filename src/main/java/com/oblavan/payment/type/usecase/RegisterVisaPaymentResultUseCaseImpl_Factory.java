/*
 * Creates RegisterVisaPaymentResultUseCaseImpl for injection, with the payment data repository as
 * its only dependency. The factory keeps a provider for that repository. get() resolves the
 * provider and passes the repository to newInstance, which calls the use case constructor.
 */
package com.oblavan.payment.type.usecase;

import com.oblavan.payment.data.repository.PaymentDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterVisaPaymentResultUseCaseImpl_Factory implements Factory<RegisterVisaPaymentResultUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public RegisterVisaPaymentResultUseCaseImpl_Factory(
      Provider<PaymentDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterVisaPaymentResultUseCaseImpl get() {
    // The repository provider is consulted on every get() call rather than once at construction,
    // so the factory never holds a repository reference itself.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterVisaPaymentResultUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider) {
    return new RegisterVisaPaymentResultUseCaseImpl_Factory(repositoryProvider);
  }

  public static RegisterVisaPaymentResultUseCaseImpl newInstance(PaymentDataRepository repository) {
    return new RegisterVisaPaymentResultUseCaseImpl(repository);
  }
}
