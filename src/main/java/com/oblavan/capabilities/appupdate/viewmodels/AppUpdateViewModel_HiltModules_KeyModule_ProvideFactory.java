/*
 * Supplies the view model key string from KeyModule.provide. The factory has no dependencies, so
 * create hands out a single shared instance.
 */
package com.oblavan.capabilities.appupdate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppUpdateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create first touches it. JVM class
   * initialization runs that creation once and is thread-safe.
   */
  public static final class InstanceHolder {
    public static final AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
