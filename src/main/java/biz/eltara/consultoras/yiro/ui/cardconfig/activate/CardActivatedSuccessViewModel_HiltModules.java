/*
 * Hooks CardActivatedSuccessViewModel into Hilt's view model lookup. BindsModule, in the view
 * model component, puts the view model into the ViewModel map keyed by its fully qualified class
 * name. KeyModule, in the activity-retained component, adds the same name to the HiltViewModelMap
 * key set. The two literals must match each other and the class name, or the map entry and the key
 * set no longer agree.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate;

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
    topLevelClass = CardActivatedSuccessViewModel.class
)
public final class CardActivatedSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivatedSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel";
    }
  }
}
