/*
 * Registers BlockCardViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the view model key set in the activity-retained component. BindsModule maps the
 * same name to the view model in the view model component.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.block;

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
    topLevelClass = BlockCardViewModel.class
)
public final class BlockCardViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, because Hilt uses the names in
      // this set to find entries in the view model map.
      return "biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlockCardViewModel vm);
  }
}
