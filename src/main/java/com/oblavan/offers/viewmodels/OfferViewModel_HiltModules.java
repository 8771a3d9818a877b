/*
 * Registers OfferViewModel with Hilt's view-model lookup through two modules that must agree on
 * one string key: BindsModule, installed in the view-model component, puts the instance into a map
 * under the class name, and KeyModule, installed in the activity-retained component, adds the same
 * name to a key set.
 */
package com.oblavan.offers.viewmodels;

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
    topLevelClass = OfferViewModel.class
)
public final class OfferViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.offers.viewmodels.OfferViewModel")
    public abstract ViewModel binds(OfferViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set entry and the map
      // entry no longer line up.
      return "com.oblavan.offers.viewmodels.OfferViewModel";
    }
  }
}
