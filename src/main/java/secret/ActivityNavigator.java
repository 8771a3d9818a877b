package secret;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts a screen for a result with a cross-fade instead of the default window animation.
 */
public final class ActivityNavigator {

    public static void startActivityForResultWithAnimation(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The result comes back to the fragment; the animation is set on its activity.
     */
    public static void startActivityForResultWithAnimation(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
        if (fragment.getActivity() != null) {
            fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
