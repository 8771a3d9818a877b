/*
 * Registers LoginViewModel with Hilt's view-model lookup in two parts: BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds the
 * same name to the key set.
 */
package com.oblavan.onboarding.login.viewModels;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey here and the string returned by provide must stay identical; if they differ,
     * the key and the map entry no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.oblavan.onboarding.login.viewModels.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.onboarding.login.viewModels.LoginViewModel";
    }
  }
}
