/*
 * Supplies ForgotPasswordApiService by handing a Retrofit, resolved from its Provider at get time,
 * to ForgotPasswordModule.provideForgotPasswordRetrofitApi and guarding the result against null.
 * The module object passed at construction is reused for every call. A Named qualifier is recorded
 * for this binding, but its value is not stored in this class.
 */
package com.oblavan.onboarding.forgotpassword.di;

import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory implements Factory<ForgotPasswordApiService> {
  public final ForgotPasswordModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory(ForgotPasswordModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    return provideForgotPasswordRetrofitApi(module, retrofitProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory create(
      ForgotPasswordModule module, Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService provideForgotPasswordRetrofitApi(
      ForgotPasswordModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // failure shows up at provision rather than at the first use of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRetrofitApi(retrofit));
  }
}
