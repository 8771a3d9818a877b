/*
 * Immutable holder of a ShuffleOrder together with a window count, a start index and an end index.
 */
package secret;

import androidx.media3.exoplayer.source.ShuffleOrder;

public final class PlaybackShuffleState {
    public final ShuffleOrder shuffleOrder;
    public final int startIndex;
    public final int windowCount;
    public final int endIndex;

    /**
     * The arguments arrive as count, end index, start index, then order. Callers must follow this
     * sequence, which differs from the order the fields are declared in.
     */
    public PlaybackShuffleState(int windowCount, int endIndex, int startIndex, ShuffleOrder shuffleOrder) {
        this.windowCount = windowCount;
        this.endIndex = endIndex;
        this.startIndex = startIndex;
        this.shuffleOrder = shuffleOrder;
    }
}
