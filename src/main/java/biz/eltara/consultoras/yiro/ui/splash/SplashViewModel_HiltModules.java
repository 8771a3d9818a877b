/*
 * Registers SplashViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps the same name to the
 * view model inside the view-model component. Both strings must stay identical, or the name in the
 * key set will point to no map entry.
 */
package biz.eltara.consultoras.yiro.ui.splash;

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
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.splash.SplashViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
