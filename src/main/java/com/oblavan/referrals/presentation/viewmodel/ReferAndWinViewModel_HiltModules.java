/*
 * Registers ReferAndWinViewModel with Hilt through two nested modules. BindsModule, installed in
 * the ViewModel component, puts the view model into the HiltViewModelMap keyed by its fully
 * qualified class name. KeyModule, installed in the activity-retained component, adds that same
 * name to the HiltViewModelMap key set.
 */
package com.oblavan.referrals.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ReferAndWinViewModel.class
)
public final class ReferAndWinViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReferAndWinViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, or the key set entry will
      // not match the map entry.
      return "com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel";
    }
  }
}
