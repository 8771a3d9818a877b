/*
 * Hooks BonusesPDPViewModel into Hilt's view-model lookup. KeyModule contributes its class name to
 * the key set in the activity-retained component, and BindsModule puts the injected view model
 * into the view-model map under that name.
 */
package com.oblavan.bonus.bonusespdp.viewmodel;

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
    topLevelClass = BonusesPDPViewModel.class
)
public final class BonusesPDPViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds and to the class's full name, because the
      // two entries are matched by this text.
      return "com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BonusesPDPViewModel vm);
  }
}
