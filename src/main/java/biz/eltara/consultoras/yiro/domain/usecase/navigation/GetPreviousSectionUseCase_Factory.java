/*
 * Supplies GetPreviousSectionUseCase objects to Dagger, each built around a
 * NavigationSectionHelper obtained from an injected provider.
 */
package biz.eltara.consultoras.yiro.domain.usecase.navigation;

import biz.eltara.consultoras.yiro.util.NavigationSectionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here is recorded as metadata only; this class does not cache, so keeping one
 * instance per activity-retained lifetime is left to whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetPreviousSectionUseCase_Factory implements Factory<GetPreviousSectionUseCase> {
  public final Provider<NavigationSectionHelper> navigationSectionHelperProvider;

  public GetPreviousSectionUseCase_Factory(
      Provider<NavigationSectionHelper> navigationSectionHelperProvider) {
    this.navigationSectionHelperProvider = navigationSectionHelperProvider;
  }

  @Override
  public GetPreviousSectionUseCase get() {
    // Every call resolves the helper and constructs a new use case.
    return newInstance(navigationSectionHelperProvider.get());
  }

  public static GetPreviousSectionUseCase_Factory create(
      Provider<NavigationSectionHelper> navigationSectionHelperProvider) {
    return new GetPreviousSectionUseCase_Factory(navigationSectionHelperProvider);
  }

  /**
   * Direct construction path that skips the provider and any scoping.
   */
  public static GetPreviousSectionUseCase newInstance(
      NavigationSectionHelper navigationSectionHelper) {
    return new GetPreviousSectionUseCase(navigationSectionHelper);
  }
}
