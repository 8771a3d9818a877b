/*
 * Forwards attach events from a FragmentManager to the wrapped fragment's onAttachFragment. Only
 * the child fragment is passed on; the manager argument is dropped.
 */
package secret;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachForwarder implements FragmentOnAttachListener {

    public final Fragment fragment;

    public FragmentAttachForwarder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttachFragment(@NonNull FragmentManager fragmentManager,
                                 @NonNull Fragment childFragment) {
        fragment.onAttachFragment(childFragment);
    }
}
