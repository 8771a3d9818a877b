/*
 * Collects the Activity for an activity component and builds an ActivityComponentImpl that shares
 * the AppComponent and the retained component passed to the constructor; activity(...) has to be
 * called before build().
 */
package com.oblavan.baseline;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final AppComponent singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public Activity activity;

  public ActivityComponentBuilderImpl(AppComponent singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws an IllegalStateException naming Activity if activity(...) was never called, so the
    // call order matters.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonC, activityRetainedC);
  }
}
