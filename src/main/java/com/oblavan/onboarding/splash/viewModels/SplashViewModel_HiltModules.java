/*
 * Registers SplashViewModel with Hilt's view model lookup: one module binds the class into the
 * ViewModel map, and the other adds its name to the set of known keys.
 */
package com.oblavan.onboarding.splash.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the map in ViewModelComponent under its fully qualified class name;
     * this string and the one in KeyModule must both match the class's real name, or lookup fails
     * after a rename or move.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.onboarding.splash.viewModels.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Contributed to the key set in ActivityRetainedComponent, which outlives individual view
      // model components.
      return "com.oblavan.onboarding.splash.viewModels.SplashViewModel";
    }
  }
}
