/*
 * Supplies ResourcesStringRepository objects by resolving Android Resources from a Provider when
 * get is called and wrapping them in a new repository. create stores the provider for later use,
 * while newInstance takes Resources directly.
 */
package com.oblavan.onboarding.forgotpassword.data.repository.local;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResourcesStringRepository_Factory implements Factory<ResourcesStringRepository> {
  public final Provider<Resources> resourcesProvider;

  public ResourcesStringRepository_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesStringRepository get() {
    // No caching happens here, so each call constructs another repository around the resolved
    // Resources.
    return newInstance(resourcesProvider.get());
  }

  public static ResourcesStringRepository_Factory create(Provider<Resources> resourcesProvider) {
    return new ResourcesStringRepository_Factory(resourcesProvider);
  }

  public static ResourcesStringRepository newInstance(Resources resources) {
    return new ResourcesStringRepository(resources);
  }
}
