/*
 * Registers BonusViewModel with Hilt's view-model lookup in two parts: BindsModule, in the
 * view-model component, puts the instance into a map keyed by the class name, and KeyModule, in
 * the activity-retained component, adds that same name to a key set.
 */
package com.oblavan.bonus.viewmodels;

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
    topLevelClass = BonusViewModel.class
)
public final class BonusViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.bonus.viewmodels.BonusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BonusViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the string key on binds() exactly; otherwise the name in the key set would
      // match no map entry.
      return "com.oblavan.bonus.viewmodels.BonusViewModel";
    }
  }
}
