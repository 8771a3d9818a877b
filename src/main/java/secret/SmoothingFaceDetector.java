/*
 * Detects at most one face per bitmap with Android's built-in face detector and turns it into a
 * smoothed FaceFeature. The feature holds a square box centred between the eyes plus a size
 * normalised against the image dimensions. The smoother keeps state across calls and is reset
 * whenever no usable face is found.
 */
package secret;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import com.iproov.sdk.IProov;
import com.iproov.sdk.face.FaceDetector;
import com.iproov.sdk.face.FaceFeatureSmoother;
import com.iproov.sdk.face.model.FaceFeature;

import switch_.this__2;

public final class SmoothingFaceDetector implements FaceDetector {
    public android.media.FaceDetector androidDetector = null;
    public final FaceFeatureSmoother smoother = new FaceFeatureSmoother(0.2d);

    public SmoothingFaceDetector() {
        new this__2(0.8d);
    }

    @Override // com.iproov.sdk.face.FaceDetector
    public final FaceFeature detectFace(Bitmap bitmap) {
        // Created lazily from the first bitmap's dimensions, so later bitmaps must share that
        // width and height.
        if (this.androidDetector == null) {
            this.androidDetector = new android.media.FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);
        }
        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
        // The platform detector needs RGB_565 input, hence the copy.
        Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, false);
        System.currentTimeMillis();
        this.androidDetector.findFaces(copy, faces);
        System.currentTimeMillis();
        android.media.FaceDetector.Face face = faces[0];
        FaceFeatureSmoother faceFeatureSmoother = this.smoother;
        if (face == null) {
            faceFeatureSmoother.reset();
            return null;
        } else if (faces[0].eyesDistance() == 0.0f) {
            faceFeatureSmoother.reset();
            return null;
        } else {
            RectF rectF = new RectF();
            double normalisedSize = (faces[0].eyesDistance() / FaceDetector.calculateNormalisationFactor(bitmap.getWidth(), bitmap.getHeight())) * 2.4d;
            // The box side is 2.4 times the eye distance: for an eye distance of 50 and midpoint
            // (200, 300) the rectangle runs from (140, 240) to (260, 360).
            float faceSize = (float) (faces[0].eyesDistance() * 2.4d);
            PointF pointF = new PointF();
            faces[0].getMidPoint(pointF);
            rectF.left = pointF.x - (faceSize / 2.0f);
            rectF.top = pointF.y - (faceSize / 2.0f);
            rectF.right = pointF.x + (faceSize / 2.0f);
            rectF.bottom = pointF.y + (faceSize / 2.0f);
            return faceFeatureSmoother.smooth(new FaceFeature(normalisedSize, rectF, null));
        }
    }

    @Override // com.iproov.sdk.face.FaceDetector
    public final IProov.FaceDetector getFaceDetector() {
        return IProov.FaceDetector.CLASSIC;
    }

    @Override // com.iproov.sdk.face.FaceDetector
    public final void release() {
    }

    @Override // com.iproov.sdk.face.FaceDetector
    public final void setOmega(double d) {
    }
}
