/*
 * ExtractorOutput whose every callback throws UnsupportedOperationException, so an extractor given
 * it fails as soon as it tries to add a track, end tracks or publish a seek map.
 */
package secret;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class ThrowingExtractorOutput implements ExtractorOutput {
    @Override // androidx.media3.extractor.ExtractorOutput
    public final TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }
}
