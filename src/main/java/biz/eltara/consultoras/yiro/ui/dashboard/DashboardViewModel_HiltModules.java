/*
 * Registers DashboardViewModel with Hilt's view model lookup through two modules keyed by one
 * class-name string. KeyModule adds the name to a key set in the activity-retained component.
 * BindsModule maps that same name to the injected DashboardViewModel in the view model component.
 */
package biz.eltara.consultoras.yiro.ui.dashboard;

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

@OriginatingElement(topLevelClass = DashboardViewModel.class)
public final class DashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds() exactly and change with it if the class
      // moves, or the key in the set leads to no map entry.
      return "biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardViewModel vm);
  }
}
