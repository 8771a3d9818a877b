/*
 * Glide ModelLoaderFactory in which kind, fixed at construction, picks the loader that build
 * returns. Kinds 0 to 2 give a DirectResourceLoader that receives this factory. Kind 3 gives a
 * ResourceUriLoader over an Integer-to-AssetFileDescriptor loader, and any other kind gives one
 * over an Integer-to-InputStream loader.
 */
package secret;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;

import java.io.InputStream;

public final class ResourceModelLoaderFactory implements ModelLoaderFactory, ModelLoaderTeardown
{
    public final int kind;
    public final Context context;

    public ResourceModelLoaderFactory(final Context context,final int kind)
    {
        this.kind=kind;
        this.context=context;
    }

    /**
     * Only the context and kind are held, so teardown has nothing to release.
     */
    @Override
    public final void teardown() {}

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory)
    {
        switch (kind)
        {
            case 0:
                return new DirectResourceLoader(context, this);
            case 1:
                return new DirectResourceLoader(context, this);
            case 2:
                return new DirectResourceLoader(context, this);
            case 3:
                // The delegate loader is taken from the multi-factory's registered loaders for
                // Integer models, so which loader is used depends on that registry at build time.
                return new ResourceUriLoader(context, multiFactory.build(Integer.class, AssetFileDescriptor.class));
            default:
            return new ResourceUriLoader(context, multiFactory.build(Integer.class, InputStream.class));
        }
    }
}
