/*
 * Converts icons between the platform Icon class and IconCompat. The reading helpers return an
 * icon's type, resource id, resource package and uri. On API 28 and later they delegate to
 * IconCompatApi28, and on older releases they call the same-named public methods by reflection.
 * toIcon turns an IconCompat into a platform Icon according to its type code and then applies its
 * tint. createIconCompat goes the other way, using getType to choose which IconCompat factory to
 * call.
 */
package secret;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class IconCompatHelper {

    /**
     * Failures in method lookup, access or the reflected call are logged and yield 0. Other
     * exceptions, such as a null obj or a null Integer result, are not caught and propagate to the
     * caller.
     */
    public static int getResId(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getResId(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getResId").invoke(obj)).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * Same dispatch as getResId, except that each caught reflection failure yields null.
     */
    public static String getResPackage(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getResPackage(obj);
        }
        try {
            return (String) obj.getClass().getMethod("getResPackage").invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Returns -1 on a caught reflection failure. createIconCompat then treats that icon like any
     * unrecognised type and wraps it unchanged.
     */
    public static int getType(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getType(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getType").invoke(obj)).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        }
    }

    /**
     * On API 28 and later, delegates to IconCompatApi28. On earlier releases it invokes getUri by
     * reflection, and after logging any caught reflection failure it returns null.
     */
    @DoNotInline
    @Nullable
    public static Uri getUri(@NonNull Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getUri(obj);
        }
        try {
            return (Uri) obj.getClass().getMethod("getUri").invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }

    @DoNotInline
    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    /**
     * Chooses the platform factory by mType, feeding it iconCompat.a together with mInt1 and mInt2
     * where the factory needs them. It then applies the tint list and tint mode to the new Icon.
     */
    @DoNotInline
    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon icon;
        switch (iconCompat.mType) {
            // Type -1 already holds a platform Icon and returns it immediately, so the tinting at
            // the end is skipped for this type.
            case -1:
                return (Icon) iconCompat.a;
            // Type 0 and any code outside -1 to 6 are rejected with IllegalArgumentException.
            case 0:
            default:
                throw new IllegalArgumentException("Unknown type");
            case 1:
                icon = Icon.createWithBitmap((Bitmap) iconCompat.a);
                break;
            case 2:
                icon = Icon.createWithResource(iconCompat.getResPackage(), iconCompat.mInt1);
                break;
            case 3:
                // mInt1 and mInt2 become the offset and length into the byte array, the order
                // Icon.createWithData takes them in.
                icon = Icon.createWithData((byte[]) iconCompat.a, iconCompat.mInt1, iconCompat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String) iconCompat.a);
                break;
            case 5:
                icon = IconCompatApi26.createWithAdaptiveBitmap((Bitmap) iconCompat.a);
                break;
            case 6:
                // API 30 and later build the icon straight from the uri. Older releases must open
                // and decode the uri themselves, which needs a non-null Context and a stream that
                // can be opened.
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = IconCompatApi30.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                } else {
                    if (context == null) {
                        throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + iconCompat.getUri());
                    }
                    InputStream uriInputStream = iconCompat.getUriInputStream(context);
                    if (uriInputStream == null) {
                        throw new IllegalStateException("Cannot load adaptive icon from uri: " + iconCompat.getUri());
                    }
                    // The stream is closed in finally, so it is released even when decoding
                    // throws. A failure to close is only logged and does not replace the returned
                    // icon.
                    try {
                        icon = IconCompatApi26.createWithAdaptiveBitmap(BitmapFactory.decodeStream(uriInputStream));
                    } finally {
                        try {
                            uriInputStream.close();
                        } catch (IOException e) {
                            Log.e("IconCompat", "Unable to close icon uri stream", e);
                        }
                    }
                }
                break;
        }
        // The tint list is applied only when it is set, and the tint mode only when it differs
        // from IconCompat.c. Otherwise the Icon keeps its own values.
        ColorStateList colorStateList = iconCompat.mTintList;
        if (colorStateList != null) {
            icon.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = iconCompat.b;
        if (mode != IconCompat.c) {
            icon.setTintMode(mode);
        }
        return icon;
    }

    /**
     * Rejects a null obj first, then maps the result of getType. Type 2 builds a resource icon
     * from getResPackage and getResId. Type 4 builds a content-uri icon and type 6 an adaptive
     * content-uri icon, both from getUri. For example, before API 28 a reflection failure makes
     * getType return -1, so the icon falls through to the wrapping branch.
     */
    public static IconCompat createIconCompat(Object obj) {
        Preconditions.checkNotNull(obj);
        int type = getType(obj);
        if (type != 2) {
            if (type != 4) {
                if (type != 6) {
                    // Unknown icon types are wrapped as-is.
                    IconCompat iconCompat = new IconCompat(-1);
                    // An IconCompat of type -1 holding the original object is exactly what toIcon
                    // hands back untouched.
                    iconCompat.a = obj;
                    return iconCompat;
                }
                return IconCompat.createWithAdaptiveBitmapContentUri(getUri(obj));
            }
            return IconCompat.createWithContentUri(getUri(obj));
        }
        return IconCompat.createWithResource(null, getResPackage(obj), getResId(obj));
    }
}
