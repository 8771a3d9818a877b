/*
 * Registers ErrorViewModel with Hilt's view model lookup through two modules keyed by the same
 * class-name string. KeyModule adds the name to a key set in the activity-retained component.
 * BindsModule maps that same name to the injected ErrorViewModel in the view model component.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen;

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

@OriginatingElement(topLevelClass = ErrorViewModel.class)
public final class ErrorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on binds() must stay identical, and both must change
      // together if the class is renamed or moved, or the key in the set points at no map entry.
      return "biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorViewModel vm);
  }
}
