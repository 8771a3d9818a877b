/*
 * Supplies Android Resources by passing an application-qualified Context, resolved from its
 * Provider on each get, to OnboardingModule.provideResources, and rejects a null return. No scope
 * is recorded, so every call asks the module again.
 */
package com.oblavan.onboarding.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingModule_ProvideResourcesFactory implements Factory<Resources> {
  public final OnboardingModule module;

  public final Provider<Context> contextProvider;

  public OnboardingModule_ProvideResourcesFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideResourcesFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(OnboardingModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected classes never receive a null Resources.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
