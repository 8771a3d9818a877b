/*
 * Builds UpdateCurrentSectionUseCase objects for Dagger, passing in a NavigationSectionHelper that
 * is looked up through a provider only when an instance is requested.
 */
package biz.eltara.consultoras.yiro.domain.usecase.navigation;

import biz.eltara.consultoras.yiro.util.NavigationSectionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata leaves this binding unscoped, so each injection point receives its own use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCurrentSectionUseCase_Factory implements Factory<UpdateCurrentSectionUseCase> {
  public final Provider<NavigationSectionHelper> navigationSectionHelperProvider;

  public UpdateCurrentSectionUseCase_Factory(
      Provider<NavigationSectionHelper> navigationSectionHelperProvider) {
    this.navigationSectionHelperProvider = navigationSectionHelperProvider;
  }

  @Override
  public UpdateCurrentSectionUseCase get() {
    // Whether two use cases share one helper depends on how the helper's provider is bound, not on
    // this factory.
    return newInstance(navigationSectionHelperProvider.get());
  }

  public static UpdateCurrentSectionUseCase_Factory create(
      Provider<NavigationSectionHelper> navigationSectionHelperProvider) {
    return new UpdateCurrentSectionUseCase_Factory(navigationSectionHelperProvider);
  }

  public static UpdateCurrentSectionUseCase newInstance(
      NavigationSectionHelper navigationSectionHelper) {
    return new UpdateCurrentSectionUseCase(navigationSectionHelper);
  }
}
