/*
 * Registers MainGraphViewModel with Hilt's ViewModel machinery through two modules that share one
 * string key, the class's fully qualified name. BindsModule puts the view model into the
 * string-keyed ViewModel map in the ViewModel component. KeyModule adds the same string to the key
 * set in the activity-retained component.
 */
package biz.eltara.consultoras.yiro.ui;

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
    topLevelClass = MainGraphViewModel.class
)
public final class MainGraphViewModel_HiltModules {
  private MainGraphViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides. If the two differ, the key set and the
     * map disagree about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.MainGraphViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainGraphViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's key to the HiltViewModelMap key set, which tells Hilt-managed
     * view models apart from others.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.MainGraphViewModel";
    }
  }
}
