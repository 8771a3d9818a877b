/*
 * Hands Dagger the FrequentQuestionsViewModel key string as a Factory<String> under the
 * HiltViewModelMap.KeySet qualifier. Every path goes through the static provide(), which forwards
 * to KeyModule.provide(). create() returns one stateless shared instance.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the factory has no fields that could differ
    // between users.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check guards the @Provides contract; with a fixed string literal it never
    // throws.
    return Preconditions.checkNotNullFromProvides(FrequentQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  // A nested holder class defers building INSTANCE until the first create() call, and the JVM runs
  // that initialization exactly once.
  public static final class InstanceHolder {
    public static final FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
