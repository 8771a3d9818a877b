/*
 * Registers PoliticExposedViewModel for Hilt's view model lookup. KeyModule adds its fully
 * qualified name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the view model in the view model component.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson;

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
    topLevelClass = PoliticExposedViewModel.class
)
public final class PoliticExposedViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value and the StringKey on binds must be identical. If they differ, the key set would
      // list a name with no matching map entry.
      return "biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PoliticExposedViewModel vm);
  }
}
