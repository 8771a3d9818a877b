/*
 * Registers HelpViewModel with Hilt's view model lookup through two modules keyed by the same
 * fully qualified class name. KeyModule adds that name to a string set in the activity-retained
 * component. BindsModule puts the view model into a ViewModel map under the same string in the
 * view model component. Both literals must stay identical so the set entry and the map key refer
 * to the same view model.
 */
package biz.eltara.consultoras.yiro.ui.help;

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
    topLevelClass = HelpViewModel.class
)
public final class HelpViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.help.HelpViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.help.HelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }
}
