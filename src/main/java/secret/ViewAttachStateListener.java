/*
 * Reacts to a view joining or leaving a window, with kind choosing how target is treated. Kinds 0
 * and 1 ignore attach; on detach they remove a global layout listener from a stored
 * ViewTreeObserver and then unregister themselves. Kind 2 treats target as a Glide
 * CustomViewTarget and any other kind as a ViewTarget: detach clears the target's request, and a
 * later attach begins it again if it is still cleared, so a view that leaves and rejoins a window
 * resumes its load.
 */
package secret;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public ViewAttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch(kind) {
            case 0:
            case 1:
                break;
            case 2:
                final Request request = ((CustomViewTarget)target).getRequest();
                // A missing request, or one that is not in the cleared state, is left alone.
                if (request != null && request.isCleared()) {
                    request.begin();
                }
                break;
            default:
                final Request requestCached = ((ViewTarget)target).getRequest();
                if (requestCached != null && requestCached.isCleared()) {
                    requestCached.begin();
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch(kind) {
            case 0:
                final androidx.appcompat.view.menu.b popupMenu = (androidx.appcompat.view.menu.b) target;
                ViewTreeObserver mTreeObserver = popupMenu.y;
                if (mTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                    // listener removal, so the view's current observer is swapped in and stored
                    // first.
                    if (!mTreeObserver.isAlive()) {
                        popupMenu.y =  view.getViewTreeObserver();
                    }
                    popupMenu.y.removeGlobalOnLayoutListener(popupMenu.j);
                }
                // Removing itself makes this cleanup run once; a later detach of the same view no
                // longer reaches this listener.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                final androidx.appcompat.view.menu.e vDropdown = (androidx.appcompat.view.menu.e) target;
                ViewTreeObserver mTreeObs = vDropdown.p;
                if (mTreeObs != null) {
                    if (!mTreeObs.isAlive()) {
                        vDropdown.p = view.getViewTreeObserver();
                    }
                    vDropdown.p.removeGlobalOnLayoutListener(vDropdown.j);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 2:
                final Request request = ((CustomViewTarget)target).getRequest();
                // The target's flag c is true only while clear runs and is reset right after it
                // returns.
                if (request != null) {
                    ((CustomViewTarget)target).c = true;
                    request.clear();
                    ((CustomViewTarget)target).c = false;
                }
                break;
            default:
                ViewTarget viewTarget = (ViewTarget) target;
                final Request reqEx = viewTarget.getRequest();
                if (reqEx != null) {
                    // The same bracket as kind 2, using the flag d of the ViewTarget.
                    viewTarget.d = true;
                    reqEx.clear();
                    viewTarget.d = false;
                }
        }
    }
}
