/*
 * Static one-line wrappers over platform APIs: RenderNode shadow and depth setters, a MediaSession
 * constructor that also takes a Bundle, and MediaFormat reads that return a fixed fallback when
 * the key is absent. The fallbacks are -1 (or -1.0) for unknown dimensions, rates, counts, bitrate
 * and encodings, and 0 for rotation, encoder delay and padding.
 */
package secret;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;

public abstract class MediaFormatUtils {

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        // Long.MAX_VALUE is returned for a missing key, which keeps an absent offset apart from 0
        // and every ordinary offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getRotationDegrees(MediaFormat mediaFormat) {
        // A missing key reads as 0 degrees, the same as a stream stored without rotation.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getIntegerValue(MediaFormat mediaFormat, String name) {
        // With a fallback of 0, a missing key and a stored 0 read the same.
        return mediaFormat.getInteger(name, 0);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static float getPixelWidthHeightRatio(MediaFormat mediaFormat) {
        // A missing ratio reads as 1.0, meaning square pixels.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }
}
