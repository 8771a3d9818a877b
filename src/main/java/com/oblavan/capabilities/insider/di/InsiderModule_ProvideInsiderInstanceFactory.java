/*
 * Exposes InsiderModule's provideInsiderInstance method as a Dagger factory for the Insider SDK
 * object. get() obtains the application Context and the build configuration from their providers
 * and forwards them to the static provideInsiderInstance. That method calls the module's single
 * INSTANCE and rejects a null result. The Singleton scope metadata lets Dagger keep one Insider
 * per component, and this class itself caches nothing.
 */
package com.oblavan.capabilities.insider.di;

import android.content.Context;

import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.useinsider.insider.Insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InsiderModule_ProvideInsiderInstanceFactory implements Factory<Insider> {
  public final Provider<Context> contextProvider;

  public final Provider<BuildConfigContract> buildConfigProvider;

  public InsiderModule_ProvideInsiderInstanceFactory(Provider<Context> contextProvider,
      Provider<BuildConfigContract> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public Insider get() {
    return provideInsiderInstance(contextProvider.get(), buildConfigProvider.get());
  }

  public static InsiderModule_ProvideInsiderInstanceFactory create(
      Provider<Context> contextProvider, Provider<BuildConfigContract> buildConfigProvider) {
    return new InsiderModule_ProvideInsiderInstanceFactory(contextProvider, buildConfigProvider);
  }

  public static Insider provideInsiderInstance(Context context, BuildConfigContract buildConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never hands null to code that depends on Insider.
    return Preconditions.checkNotNullFromProvides(InsiderModule.INSTANCE.provideInsiderInstance(context, buildConfig));
  }
}
