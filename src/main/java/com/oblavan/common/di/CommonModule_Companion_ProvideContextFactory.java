/*
 * Supplies the Context binding by routing a Context from the stored provider through
 * provideContext on CommonModule.Companion.
 */
package com.oblavan.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonModule_Companion_ProvideContextFactory implements Factory<Context> {
  public final Provider<Context> contextProvider;

  public CommonModule_Companion_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // This class holds no cached value, and the Singleton scope recorded above is not applied
    // inside it, so each get() resolves the provider and calls the module method again.
    return provideContext(contextProvider.get());
  }

  public static CommonModule_Companion_ProvideContextFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // A null Context from the module is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideContext(context));
  }
}
