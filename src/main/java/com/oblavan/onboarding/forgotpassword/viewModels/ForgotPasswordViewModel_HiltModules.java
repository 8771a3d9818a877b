/*
 * Makes ForgotPasswordViewModel findable through Hilt's view model lookup. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule
 * binds the view model into a map in the view-model component under the same name. Keep the two
 * literals equal so each key finds its map entry.
 */
package com.oblavan.onboarding.forgotpassword.viewModels;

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
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: the binding tells the container to return the injected
     * ForgotPasswordViewModel, typed as ViewModel, for this map key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
