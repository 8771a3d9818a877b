/*
 * Creates OtpViewModel instances for Dagger from a single ForgotPasswordUseCase provider. get()
 * asks the provider for a use case on each call and passes it to newInstance, which calls the
 * constructor. create wraps the provider in a new factory. newInstance is usable directly with an
 * existing use case.
 */
package com.oblavan.onboarding.forgotpassword.viewModels;

import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  public final Provider<ForgotPasswordUseCase> useCaseProvider;

  public OtpViewModel_Factory(Provider<ForgotPasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    // The provider is resolved on every get(), so this factory never keeps a use case between
    // calls.
    return newInstance(useCaseProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<ForgotPasswordUseCase> useCaseProvider) {
    return new OtpViewModel_Factory(useCaseProvider);
  }

  public static OtpViewModel newInstance(ForgotPasswordUseCase fpuc) {
    return new OtpViewModel(fpuc);
  }
}
