/*
 * Hooks ClientProfileViewModel into Hilt. KeyModule contributes its class-name key to the key set
 * held in the activity-retained component. BindsModule binds the injected view model into the
 * string-keyed view-model map of the view-model component.
 */
package com.oblavan.clients.profile.viewmodels;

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
    topLevelClass = ClientProfileViewModel.class
)
public final class ClientProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.clients.profile.viewmodels.ClientProfileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.clients.profile.viewmodels.ClientProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientProfileViewModel viewModel);
  }
}
