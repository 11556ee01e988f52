/*
 * Keeps an ordered stack of live activities, with the most recently created, started or resumed
 * one at the tail, and tells registered listeners when the whole app enters or leaves the
 * foreground. A resume moves the activity to the tail and, if the app was in the background, flips
 * the state and sends true first. A stop that is not part of a configuration change lowers
 * startedCount, and reaching zero sends false. Stops during a configuration change go to
 * changingConfigCount instead, so recreating an activity does not look like leaving the app.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Tail is the most recent activity; entries are dropped on destroy so destroyed activities are
   * not kept here.
   */
  public final LinkedList<Activity> activities = new LinkedList<>();
  public final List<AppStateListener> listeners = new ArrayList<>();
  public boolean isBackground = true;
  /**
   * Number of started, non-recreating activities; the app counts as background once it falls to
   * zero or below.
   */
  public int startedCount = 0;
  /**
   * Goes negative while activities are being recreated; each matching start brings it back toward
   * zero.
   */
  public int changingConfigCount = 0;

  /**
   * Calls listeners in registration order; a listener must not add or remove listeners here, since
   * the for-each iterator would throw ConcurrentModificationException.
   */
  public final void dispatchForegroundChange(boolean isForeground) {
    for (AppStateListener listener : listeners) {
      listener.onForegroundChanged(isForeground);
    }
  }

  // Moves the activity to the end of the stack, adding it if missing
  public final void trackActivity(Activity activity) {
    if (CollectionsKt.contains(activities, activity)) {
      // Skips the remove and re-add when the activity is already on top, the common case for
      // repeated resumes.
      if (!Intrinsics.areEqual(activities.getLast(), activity)) {
        activities.remove(activity);
        activities.addLast(activity);
      }
    } else {
      activities.addLast(activity);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    // Throws if the activity is null, as do the matching checks in the other callbacks.
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    trackActivity(activity);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    activities.remove(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    trackActivity(activity);
    // Only the first resume after going to the background sends true, so moving between activities
    // sends nothing.
    if (isBackground) {
      isBackground = false;
      dispatchForegroundChange(true);
    }
    for (AppStateListener listener : listeners) {
      listener.onActivityResumed(activity);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    // While in the background, started activities are not reordered; they reach the tail on resume
    // instead.
    if (!isBackground) {
      trackActivity(activity);
    }

    // Example: one activity rotates with startedCount 1; its stop sets changingConfigCount to -1,
    // and the new instance's start sets it back to 0, so startedCount stays 1 and no background
    // event fires.
    if (this.changingConfigCount < 0) {
      ++this.changingConfigCount;
    } else {
      ++this.startedCount;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    if (activity.isChangingConfigurations()) {
      --this.changingConfigCount;
    } else {
      --this.startedCount;
      // Uses <= so an unbalanced stop that takes the count below zero still reports background.
      if (this.startedCount <= 0) {
        isBackground = true;
        dispatchForegroundChange(false);
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
  }
}
