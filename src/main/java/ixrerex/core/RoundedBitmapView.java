/*
 * Draws a bitmap scaled to fit and centred in the view, with optionally rounded corners, and sizes
 * the view from the bitmap's aspect ratio. setBitmap records the bitmap size and installs the
 * bitmap as a clamped shader on the paint. updateMatrix maps bitmap coordinates into the view, and
 * onDraw fills the bitmap-sized rounded rectangle through that matrix.
 */
package ixrerex.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class RoundedBitmapView extends View {

    public int bitmapWidth = 0;
    public int bitmapHeight = 0;

    public float cornerRadius;
    public RectF imageRect;
    public Matrix matrix;
    public Paint paint;
    public BitmapShader shader;

    public RoundedBitmapView(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBitmap(Bitmap bitmap, float cornerRadius) {
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.cornerRadius = cornerRadius;
        updateMatrix();
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        requestLayout();
        invalidate();
    }

    public final void updateMatrix() {
        matrix = new Matrix();
        imageRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
        matrix.setRectToRect(imageRect, viewRect, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // The rounded rect is in bitmap coordinates, so the radius scales with the image: a radius
        // of 20 on a 400-pixel-wide bitmap shown 200 pixels wide draws as 10.
        canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        boolean unspecifiedDimW = (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST);
        boolean unspecifiedDimH = (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST);

        // A side that is free (AT_MOST or UNSPECIFIED) is derived from the other, and width wins
        // when both are free. For example, a 400x200 bitmap gives a ratio of 2.0, so a width of
        // 300 with a free height yields a height of 150.
        float aspectRatio = bitmapWidth / (float) bitmapHeight;
        if (widthSize != 0 && unspecifiedDimH) {
            heightSize = (int) (widthSize / aspectRatio);
        }
        else if (unspecifiedDimW && heightSize != 0) {
            widthSize = (int) (heightSize * aspectRatio);
        }
        // Both sides are always passed on as EXACTLY.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The matrix depends on the view size, so it is rebuilt here; the one built in setBitmap
        // used whatever size the view had at that time.
        updateMatrix();
    }

    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap, 0.0F);
    }
}
