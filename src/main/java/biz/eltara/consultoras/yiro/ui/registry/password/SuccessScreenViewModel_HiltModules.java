/*
 * Registers SuccessScreenViewModel for Hilt's view model lookup under one string key used twice.
 * KeyModule puts the key into the key set of the activity-retained component, and BindsModule maps
 * it to the view model in the view model component.
 */
package biz.eltara.consultoras.yiro.ui.registry.password;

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
    topLevelClass = SuccessScreenViewModel.class
)
public final class SuccessScreenViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessScreenViewModel vm);
  }
}
