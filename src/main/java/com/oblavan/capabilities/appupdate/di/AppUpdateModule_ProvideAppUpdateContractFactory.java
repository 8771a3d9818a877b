/*
 * Supplies the AppUpdateContract binding by calling provideAppUpdateContract on a stored
 * AppUpdateModule. The module is passed in and kept, so one module object serves every get call.
 * The ActivityProvider is fetched again from its Provider each time.
 */
package com.oblavan.capabilities.appupdate.di;

import com.oblavan.core.interactions.activityProvider.ActivityProvider;
import com.oblavan.core.interactions.appUpdate.AppUpdateContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateModule_ProvideAppUpdateContractFactory implements Factory<AppUpdateContract> {
  /**
   * Required because provideAppUpdateContract is an instance method on the module, not a static
   * one.
   */
  public final AppUpdateModule module;

  public final Provider<ActivityProvider> activityProvider;

  public AppUpdateModule_ProvideAppUpdateContractFactory(AppUpdateModule module,
      Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUpdateContract get() {
    return provideAppUpdateContract(module, activityProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateContractFactory create(AppUpdateModule module,
      Provider<ActivityProvider> activityProvider) {
    return new AppUpdateModule_ProvideAppUpdateContractFactory(module, activityProvider);
  }

  public static AppUpdateContract provideAppUpdateContract(AppUpdateModule instance,
      ActivityProvider activityProvider) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateContract(activityProvider));
  }
}
