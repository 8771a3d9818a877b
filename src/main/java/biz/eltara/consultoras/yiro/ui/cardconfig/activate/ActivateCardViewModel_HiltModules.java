/*
 * Makes ActivateCardViewModel available to Hilt's view model lookup. BindsModule, in the view
 * model component, adds it to the ViewModel map under its fully qualified class name. KeyModule,
 * in the activity-retained component, contributes that same name to the HiltViewModelMap key set.
 * Renaming or moving the class means keeping both literals identical to each other and to the new
 * name.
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
    topLevelClass = ActivateCardViewModel.class
)
public final class ActivateCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel";
    }
  }
}
