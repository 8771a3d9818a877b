/*
 * Registers ConsultantViewModel with Hilt's ViewModel map through two modules that use the same
 * class-name string as the key.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant;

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
    topLevelClass = ConsultantViewModel.class
)
public final class ConsultantViewModel_HiltModules {
  /**
   * Binds the ViewModel into the ViewModelComponent map under its fully qualified class name,
   * typed as ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConsultantViewModel viewModel);
  }

  /**
   * Adds the same name to the activity-retained key set; this string and the map key above must
   * stay identical, or the key and the entry will not match.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel";
    }
  }
}
