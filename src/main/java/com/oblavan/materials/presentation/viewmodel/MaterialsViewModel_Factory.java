/*
 * Builds a MaterialsViewModel for Dagger/Hilt from four dependencies: an Android Context,
 * analytics, materials use cases and ConsultoraUtils. Each dependency is held as a provider. Every
 * get() resolves all four and passes them to newInstance, which calls the view model constructor.
 * create matches the public constructor, and newInstance builds directly from values that are
 * already resolved.
 */
package com.oblavan.materials.presentation.viewmodel;

import android.content.Context;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.materials.domain.usecase.MaterialsUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialsViewModel_Factory implements Factory<MaterialsViewModel> {
  // Like the other providers, this is queried on every get(); which Context arrives is decided by
  // the binding behind this provider, not here.
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<MaterialsUseCases> materialsUseCasesProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public MaterialsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MaterialsUseCases> materialsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.materialsUseCasesProvider = materialsUseCasesProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public MaterialsViewModel get() {
    // Arguments resolve left to right, starting with the Context, and each call yields a separate
    // MaterialsViewModel; nothing is cached in this factory.
    return newInstance(contextProvider.get(), analyticsWrapperProvider.get(), materialsUseCasesProvider.get(), consultoraUtilsProvider.get());
  }

  public static MaterialsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MaterialsUseCases> materialsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new MaterialsViewModel_Factory(contextProvider, analyticsWrapperProvider, materialsUseCasesProvider, consultoraUtilsProvider);
  }

  public static MaterialsViewModel newInstance(Context context,
      AnalyticsWrapper analyticsWrapper, MaterialsUseCases materialsUseCases,
      ConsultoraUtils consultoraUtils) {
    return new MaterialsViewModel(context, analyticsWrapper, materialsUseCases, consultoraUtils);
  }
}
