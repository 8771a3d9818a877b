/*
 * Builds a MaterialDetailViewModel for Dagger/Hilt from three dependencies: analytics, materials
 * use cases and ConsultoraUtils. Each dependency is held as a provider. Every get() resolves all
 * three providers and passes the values to newInstance, which calls the view model constructor.
 * create is a static equivalent of the constructor, and newInstance lets callers build the view
 * model from values they have already resolved.
 */
package com.oblavan.materials.presentation.viewmodel;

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
public final class MaterialDetailViewModel_Factory implements Factory<MaterialDetailViewModel> {
  // Providers are stored instead of values so each get() asks them again; whether a dependency is
  // shared or fresh depends on how that provider is scoped.
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<MaterialsUseCases> materialsUseCasesProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public MaterialDetailViewModel_Factory(
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MaterialsUseCases> materialsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.materialsUseCasesProvider = materialsUseCasesProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public MaterialDetailViewModel get() {
    // Java evaluates the arguments left to right, so the analytics provider is called first; each
    // call returns a new view model because newInstance always constructs one.
    return newInstance(analyticsWrapperProvider.get(), materialsUseCasesProvider.get(), consultoraUtilsProvider.get());
  }

  public static MaterialDetailViewModel_Factory create(
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MaterialsUseCases> materialsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new MaterialDetailViewModel_Factory(analyticsWrapperProvider, materialsUseCasesProvider, consultoraUtilsProvider);
  }

  public static MaterialDetailViewModel newInstance(AnalyticsWrapper analyticsWrapper,
      MaterialsUseCases materialsUseCases, ConsultoraUtils consultoraUtils) {
    return new MaterialDetailViewModel(analyticsWrapper, materialsUseCases, consultoraUtils);
  }
}
