/*
 * Wraps a Drawable as a Glide resource. Its size is estimated from the intrinsic dimensions, and
 * recycling does nothing.
 */
package secret;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableWrapperResource extends DrawableResource {
    public DrawableWrapperResource(Drawable drawable) {
        super(drawable);
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        // Reports the drawable's runtime class, such as a subclass, not Drawable itself.
        return ((Drawable) this.drawable).getClass();
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        // Assumes 4 bytes per pixel: a 100x50 drawable gives 20000. Zero or mixed-sign dimensions,
        // such as width -1 with height 10 giving -40, are clamped to 1.
        return Math.max(1, ((Drawable) this.drawable).getIntrinsicWidth() * 4 * ((Drawable) this.drawable).getIntrinsicHeight());
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
    }
}
