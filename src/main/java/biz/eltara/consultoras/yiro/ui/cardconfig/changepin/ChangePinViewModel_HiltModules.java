/*
 * Connects ChangePinViewModel to Hilt's view model lookup. KeyModule adds its class name to the
 * view model key set in the activity-retained component. BindsModule puts the view model into the
 * view model component's map under that same name.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin;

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
    topLevelClass = ChangePinViewModel.class
)
public final class ChangePinViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly. Otherwise Hilt would find this name in the
      // key set but no matching entry in the map.
      return "biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePinViewModel vm);
  }
}
