/*
 * Supplies ForgotPasswordStringRepository by resolving Android Resources from a Provider and
 * passing them to ForgotPasswordModule.provideStringRepository. Unlike the
 * ResourcesStringRepository factory, which calls a constructor, this one goes through the module's
 * provision method, so the result is null-checked. No scope is recorded, so each get call reruns
 * the module method.
 */
package com.oblavan.onboarding.forgotpassword.di;

import android.content.res.Resources;

import com.oblavan.onboarding.forgotpassword.data.repository.local.ForgotPasswordStringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordModule_ProvideStringRepositoryFactory implements Factory<ForgotPasswordStringRepository> {
  public final ForgotPasswordModule module;

  public final Provider<Resources> resourcesProvider;

  public ForgotPasswordModule_ProvideStringRepositoryFactory(ForgotPasswordModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPasswordStringRepository get() {
    return provideStringRepository(module, resourcesProvider.get());
  }

  public static ForgotPasswordModule_ProvideStringRepositoryFactory create(
      ForgotPasswordModule module, Provider<Resources> resourcesProvider) {
    return new ForgotPasswordModule_ProvideStringRepositoryFactory(module, resourcesProvider);
  }

  public static ForgotPasswordStringRepository provideStringRepository(ForgotPasswordModule instance,
      Resources resources) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, rather
    // than passing null into injection.
    return Preconditions.checkNotNullFromProvides(instance.provideStringRepository(resources));
  }
}
