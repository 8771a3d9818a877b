/*
 * Entry-point interface through which the activity component injects YiroActivity's fields.
 * Hilt_YiroActivity casts its component to this type and calls the method once per activity.
 */
package biz.eltara.consultoras.yiro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YiroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface YiroActivity_GeneratedInjector {
  // Fills the injected fields of the given activity from the activity component.
  void injectYiroActivity(YiroActivity yiroActivity);
}
