/*
 * Seek map for streams with a constant bitrate, built from one MPEG audio frame header whose
 * bitrate and frame size drive the parent's position arithmetic.
 */
package secret;

import androidx.media3.extractor.ConstantBitrateSeekMap;
import androidx.media3.extractor.MpegAudioUtil;

public final class FixedBitrateSeekMap extends ConstantBitrateSeekMap implements SeekMapExtension {
    public final int bitrate;

    public FixedBitrateSeekMap(long inputLength, long firstFramePosition, MpegAudioUtil.Header header, boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize, allowSeeksIfLengthUnknown);
        // Kept separately so getAverageBitrate can report the header's value.
        this.bitrate = header.bitrate;
    }

    @Override
    public final int getAverageBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }
}
