/*
 * Precomputed viewing-condition parameters for a color appearance model, with one shared DEFAULT
 * built in the static initializer. The initializer transforms the white point through
 * adaptationMatrix, derives adaptation, luminance and background terms from the background
 * luminance, and hands them to the constructor. Fields are final, but rgbFactors is stored by
 * reference, so its elements can still change.
 */
package secret;

import java.util.Arrays;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessFactor;
    public final float chromaticInduction;
    public final float discount;
    public final float luminanceFactor;
    public final float luminanceRootFactor;
    public final float nonlinearity;
    public final float[] rgbFactors;
    public final float zFactor;

    public ViewingConditions(final float backgroundRatio, final float achromaticResponse, final float brightnessFactor, final float chromaticInduction, final float discount, final float nonlinearity, final float[] rgbFactors, final float luminanceFactor, final float luminanceRootFactor, final float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInduction = chromaticInduction;
        this.discount = discount;
        this.nonlinearity = nonlinearity;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.luminanceRootFactor = luminanceRootFactor;
        this.zFactor = zFactor;
    }

    static {
        final float[] whitePoint = Arrays.copyOf(ChannelFlowHelper.whitePoint, 3);
        final float adaptingLuminance = (float) (ChannelFlowHelper.backgroundLuminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = ColorSpaceMatrices.adaptationMatrix;
        final float whiteX = whitePoint[0];
        final float whiteY = whitePoint[1];
        final float whiteZ = whitePoint[2];
        final float[] row0 = matrix[0];
        // rW, gW and bW are the white point transformed by adaptationMatrix, one matrix row per
        // channel.
        final float rW = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        final float[] row1 = matrix[1];
        final float gW = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        final float[] row2 = matrix[2];
        final float bW = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        final float surroundFactor = 1.0F >= 0.9 ? 0.69000006F : 0.6549999F;
        // The degree of discounting comes from lerpScale on an exponential of adapting luminance,
        // then is clamped to the range 0 to 1.
        float discountFactor = MiscHelpers.lerpScale((float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F), 0.2777778F, 1.0F, 1.0F);
        final double discountValue = discountFactor;
        if (discountValue > 1.0) {
            discountFactor = 1.0F;
        } else if (discountValue < 0.0) {
            discountFactor = 0.0F;
        }
        // Each factor blends 100/W with 1 by discountFactor: at 1 it is 100/rW, at 0 it is exactly
        // 1, meaning no per-channel scaling.
        final float[] rgbFactors = {
                100.0F / rW * discountFactor + 1.0F - discountFactor,
                100.0F / gW * discountFactor + 1.0F - discountFactor,
                100.0F / bW * discountFactor + 1.0F - discountFactor};
        final float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        final float k4 = k * k * k * k;
        final float k4Complement = 1.0F - k4;
        // Example: adaptingLuminance 20 gives k = 1/101 and k4 near 1e-8, so luminanceFactor is
        // about 0.1 times cbrt(100), roughly 0.464.
        final float luminanceFactor = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // Background luminance relative to the white point's Y value.
        final float backgroundRatio = ChannelFlowHelper.backgroundLuminance() / whitePoint[1];
        final double backgroundRatioValue = backgroundRatio;
        // Example: backgroundRatio 0.25 gives zFactor 1.48 + 0.5 = 1.98 and brightnessFactor 0.725
        // / 0.25^0.2, about 0.957.
        final float zFactor = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        final float brightnessFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
        final float[] adapted = new float[3];
        // Each channel is scaled by its factor and luminanceFactor, then compressed with the 0.42
        // power.
        adapted[0] = (float) Math.pow(rgbFactors[0] * luminanceFactor * rW / 100.0, 0.42);
        adapted[1] = (float) Math.pow(rgbFactors[1] * luminanceFactor * gW / 100.0, 0.42);
        final float adaptedBlue = (float) Math.pow(rgbFactors[2] * luminanceFactor * bW / 100.0, 0.42);
        adapted[2] = adaptedBlue;
        final float adaptedRed = adapted[0];
        final float adaptedGreen = adapted[1];
        // Red is weighted twice and green once, while the blue term goes to scaleAndOffset
        // separately with 0.05 and brightnessFactor.
        final float achromaticResponse = ComposeUtils2.scaleAndOffset(400.0F * adaptedBlue / (adaptedBlue + 27.13F), 0.05F,
                adaptedRed * 400.0F / (adaptedRed + 27.13F) * 2.0F + adaptedGreen * 400.0F / (adaptedGreen + 27.13F), brightnessFactor);
        // brightnessFactor fills both the brightness and chromaticInduction slots, surroundFactor
        // goes into discount, nonlinearity is fixed at 1, and luminanceRootFactor is the fourth
        // root of luminanceFactor.
        DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, brightnessFactor, brightnessFactor, surroundFactor, 1.0F, rgbFactors, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), zFactor);
    }
}
