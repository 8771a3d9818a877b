/*
 * Builds an AppUpdateContractImpl from an ActivityProvider held behind a Provider. get resolves
 * the dependency and hands it to newInstance, and newInstance can also be called directly when an
 * ActivityProvider is already at hand.
 */
package com.oblavan.capabilities.appupdate;

import com.oblavan.core.interactions.activityProvider.ActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. Each get call on this factory still
 * constructs a new AppUpdateContractImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateContractImpl_Factory implements Factory<AppUpdateContractImpl> {
  public final Provider<ActivityProvider> activityProvider;

  public AppUpdateContractImpl_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUpdateContractImpl get() {
    return newInstance(activityProvider.get());
  }

  public static AppUpdateContractImpl_Factory create(Provider<ActivityProvider> activityProvider) {
    return new AppUpdateContractImpl_Factory(activityProvider);
  }

  public static AppUpdateContractImpl newInstance(ActivityProvider activityProvider) {
    return new AppUpdateContractImpl(activityProvider);
  }
}
