/*
 * Supplies one fixed DrmSessionManager for any media item. get ignores the item and returns the
 * manager passed to the constructor, so every item shares the same instance.
 */
package secret;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class FixedDrmSessionProvider implements DrmSessionManagerProvider {

    public final DrmSessionManager sessionManager;

    public FixedDrmSessionProvider(DrmSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        DefaultTrackSelector.Parameters
                parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        return sessionManager;
    }
}
