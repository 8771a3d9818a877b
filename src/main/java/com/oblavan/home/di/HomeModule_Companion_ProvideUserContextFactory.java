/*
 * A stateless Factory whose get() calls the module's provideUserContext method to obtain a
 * ConsultoraUtils. create() returns the INSTANCE field of UserContextFactoryHolder instead of
 * allocating a new factory.
 */
package com.oblavan.home.di;

import com.oblavan.capabilities.util.ConsultoraUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.UserContextFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideUserContextFactory implements Factory<ConsultoraUtils> {
  @Override
  public ConsultoraUtils get() {
    return provideUserContext();
  }

  public static HomeModule_Companion_ProvideUserContextFactory create() {
    return UserContextFactoryHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ConsultoraUtils provideUserContext() {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideUserContext());
  }
}
