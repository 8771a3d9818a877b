/*
 * Registers CardConfigurationViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, puts the view model into a string-keyed map of ViewModel
 * bindings. KeyModule, installed in the activity-retained component, adds the same string to the
 * HiltViewModelMap key set. Both strings are the class's fully qualified name and must stay
 * identical.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig;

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
    topLevelClass = CardConfigurationViewModel.class
)
public final class CardConfigurationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardConfigurationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel";
    }
  }
}
