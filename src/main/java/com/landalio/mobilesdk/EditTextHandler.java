/*
 * Tracks the EditText fields under a root view, and under dialog windows stacked above it, by
 * giving each monitored field a BehavioEditTextDelegate. The constructor walks the tree with
 * attachListeners. That method sets this object as the hierarchy listener on each ViewGroup,
 * unless config turns it off, and calls add for each EditText. onChildViewAdded and
 * onChildViewRemoved then keep the set current as subtrees come and go. All paths share one
 * WeakHashMap from EditText to delegate. onWindowFocusChanged forwards focus to every delegate,
 * looks for dialog windows when focus is lost, and drops detached fields when focus returns.
 */
package com.landalio.mobilesdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.LongRandomSource;
import com.landalio.RandomSource;
import com.landalio.StringDecoder;
import com.landalio.SplitMix64;
import com.landalio.UsageMonitor;
import com.landalio.WindowCallbackWrapper;
import com.landalio.XorShiftRandom;
import com.landalio.mobilesdk.tools.Utils;
import com.landalio.touchsdk.TouchSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import secret.ComposeUtils2;

/**
 * Acts as the hierarchy listener for every ViewGroup it walks, so one instance receives add and
 * remove events for the whole tree, including accepted dialog roots.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Raw-typed map from EditText to its delegate; values are cast on read. The keys are weak, so
     * an entry disappears once its EditText is garbage collected, even if no remove path ran.
     */
    public final WeakHashMap delegates;
    public final Context context;
    public final TouchSDK touchSdk;
    public final View rootView;
    public final UsageMonitor usageMonitor;
    public final BehavioAndroidSDKImplConfig config;
    /**
     * Fixed at construction from config. When true, no ViewGroup gets this listener, so views
     * added later reach add only through other paths such as wrapDialogWindows.
     */
    public final boolean hierarchyListenerDisabled;
    /**
     * Simple class name of the context. It appears in log text, and wrapDialogWindows uses it to
     * match a view's toString when no Activity can be found for a window.
     */
    public final String className;

    /**
     * Fields must be assigned before attachListeners, because add reads config, context, delegates
     * and usageMonitor. wrapDialogWindows runs last because it needs rootView set to find its
     * place in the window list.
     */
    public EditTextHandler(@NonNull Context context, @Nullable TouchSDK touchSdk,
                    @NonNull View viewGroup, @NonNull UsageMonitor usageMonitor,
                    @NonNull BehavioAndroidSDKImplConfig config) {
        StringDecoder.decode("", (char) (LongRandomSource.key() ^ 0xcd889cec),
                (char) (LongRandomSource.key() ^ 0xcd889c76),
                (char) (SplitMix64.key() ^ 0x41e6be25));
        this.delegates = new WeakHashMap<>();
        this.context = context;
        this.touchSdk = touchSdk;
        this.rootView = viewGroup;
        this.usageMonitor = usageMonitor;
        this.config = config;

        this.hierarchyListenerDisabled = !config.listenHierarchyChanges();
        this.className = context.getClass().getSimpleName();
        attachListeners(viewGroup);
        wrapDialogWindows();
    }

    /**
     * Reads the process's list of root views by reflection, using a class, method and field named
     * by StringDecoder results. It finds rootView in that list and treats each later entry that is
     * not a DrawView as a candidate stacked above it. Each accepted candidate gets its fields
     * registered and its Window callback wrapped in a DialogWindowHandler. It is called again on
     * every loss of window focus.
     */
    public final void wrapDialogWindows() {
        String logMessage = StringDecoder.decode("", (char) (XorShiftRandom.key() ^ 0x66623122),
                (char) (XorShiftRandom.key() ^ 0x666231d1),
                (char) (SplitMix64.key() ^ 0x41e6be26)) + className
                + StringDecoder.decodeShort("", (char) (SplitMix64.key() ^ 0x41e6bee3),
                (char) (RandomSource.key() ^ 0x893e6de9));

        // Root views currently registered, read by reflection
        List<View> list;
        // Any reflection failure is logged with className and leaves an empty list, so the loop
        // below does nothing.
        try {
            Class<?> viewRegistryClass = Class.forName(StringDecoder.decodeShort("",
                    (char) (SplitMix64.key() ^ 0x41e6be3d),
                    (char) (0x893e6de9 ^ RandomSource.key())));
            Object viewRegistry = viewRegistryClass.getMethod(StringDecoder.decodeShort("",
                    (char) (RandomSource.key() ^ 0x893e6db9),
                    (char) (LongRandomSource.key() ^ 0xcd889ca1))).invoke(null);
            Field viewsField = viewRegistryClass.getDeclaredField(StringDecoder.decodeShort("",
                    (char) (LongRandomSource.key() ^ 0xcd889c1d),
                    (char) (SplitMix64.key() ^ 0x41e6be24)));
            viewsField.setAccessible(true);
            Object views = viewsField.get(viewRegistry);
            // The field may hold a List or a View array. An array is wrapped with Arrays.asList,
            // and any other type, including null, yields an empty list.
            if (views instanceof List) {
                //noinspection unchecked
                list = (List<View>) viewsField.get(viewRegistry);
            } else if (views instanceof View[]) {
                list = Arrays.asList((View[]) viewsField.get(viewRegistry));
            } else {
                list = new ArrayList<>();
            }
        } catch (Exception e2) {
            LogBridge.e(StringDecoder.decode("",
                    (char) (XorShiftRandom.key() ^ 0x66623137),
                    (char) (SplitMix64.key() ^ 0x41e6be0f),
                    (char) (SplitMix64.key() ^ 0x41e6be20)), logMessage, e2);
            list = new ArrayList<>();
        }

        // Stays -1 until rootView is met, so entries before it are never candidates, and nothing
        // is wrapped if rootView is absent. For example, [A, rootView, D1, DrawView, D2] gives
        // index 1 and candidates D1 and D2. The DrawView at index 3 is skipped.
        int rootViewIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            if (view == rootView) {
                rootViewIndex = i;
            }
            if (rootViewIndex != -1 && i > rootViewIndex && !(view instanceof DrawView)) {
                //意味着，我们找到了一个在 Activity 之后的 view
                String preLogMessage = StringDecoder.decode("", (char) (SplitMix64.key() ^ 0x41e6be5f),
                        (char) (LongRandomSource.key() ^ 0xcd889c81),
                        (char) (LongRandomSource.key() ^ 0xcd889ca3)) + className
                        + StringDecoder.decodeShort("",
                        (char) (RandomSource.key() ^ 0x893e6d9a),
                        (char) (RandomSource.key() ^ 0x893e6deb)) + Build.VERSION.SDK_INT
                        + StringDecoder.decode("", (char) (LongRandomSource.key() ^ 0xcd889c86),
                        (char) (RandomSource.key() ^ 0x893e6d1c),
                        (char) (XorShiftRandom.key() ^ 0x666231b7));
                String windowClassName = StringDecoder.decodeShort("",
                        (char) (XorShiftRandom.key() ^ 0x66623142),
                        (char) (RandomSource.key() ^ 0x893e6dec));
                String windowFieldName = StringDecoder.decode("", (char) (LongRandomSource.key() ^ 0xcd889cae),
                        (char) (RandomSource.key() ^ 0x893e6d50),
                        (char) (XorShiftRandom.key() ^ 0x666231b0));
                // Stays null when the candidate is not an instance of the reflected class, or when
                // one of the four caught exceptions occurs. Each failure is logged at debug level
                // and the candidate is still checked below with a null window.
                Window window = null;
                try {
                    Class<?> clazz = Class.forName(windowClassName);
                    if (clazz.isInstance(view)) {
                        Field windowField = clazz.getDeclaredField(windowFieldName);
                        windowField.setAccessible(true);
                        window = (Window) windowField.get(view);
                    }
                } catch (ClassNotFoundException e) {
                    LogBridge.d(StringDecoder.decode("",
                            (char) (SplitMix64.key() ^ 0x41e6bedd),
                            (char) (RandomSource.key() ^ 0x893e6d3b),
                            (char) (LongRandomSource.key() ^ 0xcd889ca3)),
                            ComposeUtils2.builderOf(preLogMessage).append(e.getMessage()).toString());
                } catch (NoSuchFieldException e) {
                    LogBridge.d(StringDecoder.decodeShort("",
                            (char) (SplitMix64.key() ^ 0x41e6be42),
                            (char) (SplitMix64.key() ^ 0x41e6be20)),
                            ComposeUtils2.builderOf(preLogMessage).append(e.getMessage()).toString());
                } catch (IllegalAccessException e) {
                    LogBridge.d(StringDecoder.decode("",
                            (char) (RandomSource.key() ^ 0x893e6d5d),
                            (char) (0x41e6be5f ^ SplitMix64.key()),
                            (char) (SplitMix64.key() ^ 0x41e6be26)),
                            ComposeUtils2.builderOf(preLogMessage).append(e.getMessage()).toString());
                } catch (IllegalArgumentException e2) {
                    LogBridge.d(StringDecoder.decode("",
                            (char) (XorShiftRandom.key() ^ 0x66623172),
                            (char) (LongRandomSource.key() ^ 0xcd889ccf),
                            (char) (SplitMix64.key() ^ 0x41e6be25)),
                            ComposeUtils2.builderOf(preLogMessage).append(e2.getMessage()).toString());
                }

                // Unwraps the decor view's context through ContextWrapper layers until an Activity
                // is found. A context chain with no Activity leaves activity null.
                Activity activity = null;
                if (window != null) {
                    Context context = window.getDecorView().getContext();
                    if (context != null) {
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    }
                }

                // With an owning Activity, the candidate is accepted only if that Activity is this
                // handler's context, compared by reference; the local context above is out of
                // scope here. Without one, it falls back to view.toString() containing className.
                // For example, a handler built on a context whose simple name is MainActivity
                // accepts any root whose string contains MainActivity.
                if (activity == null ? view.toString().contains(className) : (activity == context)) {
                    LogBridge.d(StringDecoder.decodeShort("",
                            (char) (SplitMix64.key() ^ 0x41e6bebf),
                            (char) (SplitMix64.key() ^ 0x41e6be23)),
                            new StringBuilder().append(StringDecoder.decode("",
                            (char) (SplitMix64.key() ^ 0x41e6be12),
                            (char) (0x41e6bef8 ^ SplitMix64.key()),
                            (char) (RandomSource.key() ^ 0x893e6dec))).append(className)
                            .append(StringDecoder.decode("",
                            (char) (XorShiftRandom.key() ^ 0x666231f4),
                            (char) (SplitMix64.key() ^ 0x41e6bedf),
                            (char) (XorShiftRandom.key() ^ 0x666231b5))).append(view.toString()).toString());
                    // The accepted root gets the same walk as rootView: hierarchy listeners and
                    // add for each EditText. add skips fields that are already registered.
                    attachListeners(view);
                    if (window != null) {
                        final Window.Callback currentCallback = window.getCallback();
                        // Windows whose callback is already a WindowCallbackWrapper or
                        // DialogWindowHandler are left alone, so repeated scans never stack
                        // wrappers. The new handler receives the previous callback.
                        if (!(currentCallback instanceof WindowCallbackWrapper) && !(currentCallback instanceof DialogWindowHandler)) {
                            DialogWindowHandler callback = new DialogWindowHandler(currentCallback, this, touchSdk, Utils.getViewGroup(view, context), view.toString());
                            window.setCallback(callback);
                        }
                    }
                }
            }
        }
    }

    /**
     * Breadth-first walk that returns the start view followed by its descendants level by level. A
     * non-ViewGroup start yields a one-item list. For example, root R with children A and B, where
     * A contains X, gives [R, A, B, X]. The result is raw-typed, so callers cast.
     */
    public static ArrayList collectViewTree(View viewGroup) { // BFS
        ArrayList dataset = new ArrayList<>();
        LinkedList<View> waitingList = new LinkedList<>();
        waitingList.add(viewGroup);
        while (!waitingList.isEmpty()) {
            View nextView = waitingList.remove();
            dataset.add(nextView);
            if (nextView instanceof ViewGroup) {
                ViewGroup nextViewGroup = (ViewGroup) nextView;
                for (int j = 0; j < nextViewGroup.getChildCount(); j++)
                    waitingList.add(nextViewGroup.getChildAt(j));
            }
        }
        return dataset;
    }

    /**
     * A field counts as registered when its focus listener is a BehavioFocusChangeListener. In
     * that case add only logs, or returns silently if no delegate is mapped. Otherwise an ignored
     * field is logged and skipped. A monitored field gets a delegate, a wrapping focus listener
     * and a map entry.
     */
    public void add(@NonNull final EditText editText) {
        final boolean alreadyAdded = editText.getOnFocusChangeListener() instanceof BehavioFocusChangeListener;//会因为用户改 OnFocusChangeListener 而丧失功能, 加限制
        String preLogMessage, logMessage;
        if (alreadyAdded) {
            BehavioEditTextDelegate delegate = (BehavioEditTextDelegate) delegates.get(editText);
            if (delegate == null) {
                return;
            }
            preLogMessage = StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6d8a),
                    (char) (SplitMix64.key() ^ 0x41e6be35),
                    (char) (RandomSource.key() ^ 0x893e6de9));
            logMessage = StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889cf8),
                    (char) (RandomSource.key() ^ 0x893e6dec)) + className
                    + StringDecoder.decodeShort("", (char) (XorShiftRandom.key() ^ 0x666231e4),
                    (char) (SplitMix64.key() ^ 0x41e6be20)) + delegate.getFieldName();
        } else {
            if (!isIgnoredField(editText)) {
                String fieldName = resolveFieldName(editText);
                LogBridge.i(StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6ddd),
                        (char) (XorShiftRandom.key() ^ 0x666231c9),
                        (char) (LongRandomSource.key() ^ 0xcd889ca5)),
                        StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6dd2),
                        (char) (LongRandomSource.key() ^ 0xcd889c7b),
                        (char) (SplitMix64.key() ^ 0x41e6be21)) + className
                        + StringDecoder.decodeShort("", (char) (SplitMix64.key() ^ 0x41e6becf),
                        (char) (LongRandomSource.key() ^ 0xcd889ca0)) + fieldName);
                // The label passed to create is one of two StringDecoder results, chosen by
                // isMaskedField. A null delegate stops registration before the listener or map is
                // touched.
                BehavioEditTextDelegate delegate = BehavioEditTextDelegate.create(context, editText, isMaskedField(editText)
                        ? StringDecoder.decodeShort("", (char) (RandomSource.key() ^ 0x893e6d34),
                        (char) (SplitMix64.key() ^ 0x41e6be23))
                        : StringDecoder.decodeShort("", (char) (XorShiftRandom.key() ^ 0x66623162),
                        (char) (XorShiftRandom.key() ^ 0x666231b6)));
                if (delegate == null) {
                    return;
                }
                delegate.setFieldName(fieldName);
                delegate.setRegistered();
                // The wrapper keeps the field's current listener, so removeDelegate can put it
                // back later.
                editText.setOnFocusChangeListener(new BehavioFocusChangeListener(usageMonitor, delegate,
                        // 如果用户有自定义的 FocusChangeListener，调用用户的
                        editText.getOnFocusChangeListener()
                ));

                // A field that already holds focus in a focused window gets no focus-change call
                // from the new listener, so the delegate is told directly with -1 and an empty
                // Rect.
                if (editText.hasWindowFocus() && editText.hasFocus()) {
                    LogBridge.v(StringDecoder.decodeShort("", (char) (RandomSource.key() ^ 0x893e6d7b),
                            (char) (LongRandomSource.key() ^ 0xcd889ca9)),
                            StringDecoder.decode("", (char) (SplitMix64.key() ^ 0x41e6beae),
                            (char) (RandomSource.key() ^ 0x893e6d89),
                            (char) (XorShiftRandom.key() ^ 0x666231b4)) + className
                            + StringDecoder.decode("", (char) (SplitMix64.key() ^ 0x41e6be78),
                            (char) (SplitMix64.key() ^ 0x41e6be6b),
                            (char) (SplitMix64.key() ^ 0x41e6be26)) + fieldName);
                    delegate.onFocusChanged(true, -1, new Rect());
                }
                // Stored after the listener is set, so a later add sees the listener and finds
                // this entry.
                delegates.put(editText, delegate);

                // Re-reads the name and type from the field callback after a delay
                if (config.getFieldCallback() != null) {
                    // Posts a one-shot task to the main looper 500 ms later that asks the field
                    // callback again. A different name or an accepted type replaces what was set
                    // now. The task looks up the delegate at run time, so a field removed from the
                    // map in the meantime is not updated.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (config.getFieldCallback() != null) {
                                String fieldName = config.getFieldCallback().getFieldName(editText);
                                // A null or blank name, or one equal to the current name, leaves
                                // the delegate unchanged.
                                if (fieldName != null && !fieldName.trim().isEmpty()) {
                                    BehavioEditTextDelegate delegate = (BehavioEditTextDelegate) delegates.get(editText);
                                    if (delegate != null) {
                                        if (!delegate.getFieldName().equals(fieldName)) {
                                            LogBridge.v(StringDecoder.decode("",
                                                    (char) (LongRandomSource.key() ^ 0xcd889c3f),
                                                    (char) (XorShiftRandom.key() ^ 0x66623177),
                                                    (char) (LongRandomSource.key() ^ 0xcd889ca5)),
                                                    StringDecoder.decodeShort("",
                                                    (char) (LongRandomSource.key() ^ 0xcd889c13),
                                                    (char) (LongRandomSource.key() ^ 0xcd889ca0)) + className
                                                    + StringDecoder.decodeShort("",
                                                    (char) (XorShiftRandom.key() ^ 0x66623148),
                                                    (char) (RandomSource.key() ^ 0x893e6de9)) + delegate.getFieldName()
                                                    + StringDecoder.decodeShort("",
                                                    (char) (SplitMix64.key() ^ 0x41e6be64),
                                                    (char) (RandomSource.key() ^ 0x893e6de4)) + fieldName);
                                            delegate.setFieldName(fieldName);
                                        }
                                    }
                                }
                                final String fieldType = config.getFieldCallback().getFieldType(editText);
                                // Only two specific type values are applied. Any other value,
                                // including null, leaves the delegate's type as it was.
                                if (fieldType != null && (fieldType.equals(StringDecoder.decode("",
                                        (char) (XorShiftRandom.key() ^ 0x66623113),
                                        (char) (LongRandomSource.key() ^ 0xcd889c3d),
                                        (char) (LongRandomSource.key() ^ 0xcd889ca3)))
                                        || fieldType.equals(StringDecoder.decodeShort("",
                                        (char) (SplitMix64.key() ^ 0x41e6be9a),
                                        (char) (XorShiftRandom.key() ^ 0x666231b0))))) {
                                    BehavioEditTextDelegate delegate = (BehavioEditTextDelegate) delegates.get(editText);
                                    if (delegate != null && !delegate.getFieldType().equals(fieldType)) {
                                        LogBridge.v(StringDecoder.decode("",
                                                (char) (SplitMix64.key() ^ 0x41e6bea8),
                                                (char) (LongRandomSource.key() ^ 0xcd889c87),
                                                (char) (XorShiftRandom.key() ^ 0x666231b7)),
                                                StringDecoder.decode("", (char) (SplitMix64.key() ^ 0x41e6be8a),
                                                (char) (RandomSource.key() ^ 0x893e6d38),
                                                (char) (SplitMix64.key() ^ 0x41e6be23)) + className
                                                + StringDecoder.decode("",
                                                (char) (LongRandomSource.key() ^ 0xcd889ce2),
                                                (char) (XorShiftRandom.key() ^ 0x666231fd),
                                                (char) (SplitMix64.key() ^ 0x41e6be23)) + delegate.getFieldName()
                                                + StringDecoder.decode("",
                                                (char) (RandomSource.key() ^ 0x893e6dfd),
                                                (char) (XorShiftRandom.key() ^ 0x66623187),
                                                (char) (LongRandomSource.key() ^ 0xcd889ca7)) + delegate.getFieldType()
                                                + StringDecoder.decodeShort("",
                                                (char) (SplitMix64.key() ^ 0x41e6be89),
                                                (char) (RandomSource.key() ^ 0x893e6deb)) + fieldType);
                                        delegate.setFieldType(fieldType);
                                    }
                                }
                            }
                        }
                    }, 500L);
                }
                // Returns before the shared log call at the end. That call is reached only by the
                // already-registered and ignored paths.
                return;
            }
            // Ignored-field path: the log text is built here and written at the end of the method.
            preLogMessage = StringDecoder.decode("", (char) (SplitMix64.key() ^ 0x41e6be4b),
                    (char) (XorShiftRandom.key() ^ 0x666231aa),
                    (char) (RandomSource.key() ^ 0x893e6dee));
            logMessage = StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889c80),
                    (char) (RandomSource.key() ^ 0x893e6ded)) + className
                    + StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889cee),
                    (char) (XorShiftRandom.key() ^ 0x666231b5)) + resolveFieldName(editText);
        }
        LogBridge.i(preLogMessage, logMessage);
    }

    /**
     * Precedence runs in three steps. First, the field callback's type: one value forces true,
     * another forces false, and any other falls through. Next, the resource entry name: a name in
     * the masked list gives true, one in the normal list gives false. Last, the global
     * anonymous-masking flag or a password input type. A view without a resource id throws
     * NotFoundException, which is swallowed and falls through; any other exception is rethrown.
     */
    public final boolean isMaskedField(EditText editText) {
        if (config.getFieldCallback() != null) {
            final String fieldType = config.getFieldCallback().getFieldType(editText);
            if (fieldType != null) {
                if (fieldType.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom.key() ^ 0x66623181),
                        (char) (RandomSource.key() ^ 0x893e6ded))))
                    return true;
                if (fieldType.equals(StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6de8),
                        (char) (RandomSource.key() ^ 0x893e6dfa),
                        (char) (SplitMix64.key() ^ 0x41e6be27)))) {
                    return false;
                }
            }
        }

        try {
            Resources res = editText.getResources();
            String name = res.getResourceEntryName(editText.getId());
            // An empty entry name skips both lists and goes straight to the final check.
            if (!name.isEmpty()) {
                if (config.getMaskedFields().contains(name)) {
                    return true;
                } else if (config.getNormalFields().contains(name)) {
                    return false;
                }
            }
        } catch (Resources.NotFoundException e) {
        } catch (Exception e) {
            throw e;
        }
        // For example, a field with no id, anonymous masking off and inputType
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD returns true through isTextInputType.
        return config.isAnonymousMaskedCollection() || isTextInputType(editText.getInputType());
    }

    /**
     * Every mapped delegate is told first, whether focus was gained or lost.
     */
    public void onWindowFocusChanged(boolean value) {
        for (Iterator<BehavioEditTextDelegate> it = delegates.values().iterator(); it.hasNext(); ) {
            BehavioEditTextDelegate delegate = it.next();
            delegate.onWindowFocusChanged(value);
        }

        if (!value) {
            //Try to find Dialogs and wrap them in a DialogWindowHandler.
            wrapDialogWindows();
        } else {
            // Collects fields first and removes them afterward, because removing from the map
            // while iterating its key set would throw ConcurrentModificationException. A null
            // window token means the field is no longer attached to a window.
            LinkedList<EditText> removeEdts = new LinkedList<>();
            for (Iterator<EditText> it = delegates.keySet().iterator(); it.hasNext(); ) {
                EditText edt = it.next();
                if (edt.getWindowToken() == null) {
                    removeEdts.add(edt);
                }
            }
            for (EditText edt : removeEdts) {
                // disposeField restores the field's listener but keeps its collection, because it
                // passes false, unlike removeAll. The map entry is removed here because
                // disposeField does not remove it.
                disposeField(edt);
                delegates.remove(edt);
            }
        }
    }

    // removes all children delegates
    public void removeAll() {
        // Each delegate is removed with its collection cleared. The map is cleared once after the
        // loop rather than entry by entry while iterating.
        for (Iterator<BehavioEditTextDelegate> it = delegates.values().iterator(); it.hasNext(); ) {
            removeDelegate(it.next(), true);
        }
        delegates.clear();
    }

    /**
     * Logs and removes the delegate but leaves the map entry, so callers remove it themselves.
     * Does nothing for a field with no mapped delegate.
     */
    public final void disposeField(EditText editText) {
        BehavioEditTextDelegate delegate = (BehavioEditTextDelegate) delegates.get(editText);
        if (delegate != null) {
            LogBridge.v(StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889cab),
                    (char) (LongRandomSource.key() ^ 0xcd889ca7)),
                    StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6dfa),
                    (char) (RandomSource.key() ^ 0x893e6d42),
                    (char) (LongRandomSource.key() ^ 0xcd889ca0)) + className
                    + StringDecoder.decodeShort("", (char) (XorShiftRandom.key() ^ 0x6662311b),
                    (char) (XorShiftRandom.key() ^ 0x666231b6)) + delegate.getFieldName());
            removeDelegate(delegate, false);
        }
    }

    /**
     * Calls delegate.remove and, if asked, clears its collection. Then it puts back the listener
     * that add wrapped. If the field's listener was replaced after add, the replacement is kept as
     * it is.
     */
    public final void removeDelegate(BehavioEditTextDelegate delegate, boolean clearViewBranchCollection) {
        String preLogMessage = StringDecoder.decode("", (char) (RandomSource.key() ^ 0x893e6dac),
                (char) (SplitMix64.key() ^ 0x41e6bed2),
                (char) (LongRandomSource.key() ^ 0xcd889ca2));
        LogBridge.i(preLogMessage, StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889ca5),
                (char) (0xcd889ca5 ^ LongRandomSource.key())) + className
                + StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889c1d),
                (char) (RandomSource.key() ^ 0x893e6dee)) + delegate.getFieldName());
        delegate.remove();
        if (clearViewBranchCollection)
            delegate.getCollection().clear();

        final View.OnFocusChangeListener onFocusChangeListener = delegate.getEditText().getOnFocusChangeListener();
        if ((onFocusChangeListener != null) && (onFocusChangeListener instanceof BehavioFocusChangeListener)) {
            final View.OnFocusChangeListener bfci = ((BehavioFocusChangeListener) onFocusChangeListener).getFocusChangeListener();
            delegate.getEditText().setOnFocusChangeListener(bfci);
        }
    }

    /**
     * A non-null answer from the field callback wins, and false from shouldBeMonitored means
     * ignored. Otherwise the id's entry name is checked against the ignored list. A field without
     * a resource id is not ignored.
     */
    public final boolean isIgnoredField(EditText editText) {
        if (config.getFieldCallback() != null) {
            Boolean shouldMonitor = config.getFieldCallback().shouldBeMonitored(editText);
            if (shouldMonitor != null)
                return !shouldMonitor;
        }
        try {
            final String name = editText.getResources().getResourceEntryName(editText.getId());
            return config.getIgnoredFields().contains(name);
        } catch (Resources.NotFoundException e) {
        }
        return false;
    }

    /**
     * Sets this listener on every ViewGroup in the subtree, unless disabled, and passes each
     * EditText to add. add skips fields that are already registered.
     */
    public final void attachListeners(View rootView) {
        for (View cur : (ArrayList<View>) collectViewTree(rootView)) {
            if (cur instanceof ViewGroup) {
                if (!hierarchyListenerDisabled)
                    ((ViewGroup) cur).setOnHierarchyChangeListener(this);
            }
            if (cur instanceof EditText) {
                add((EditText) cur);
            }
        }
    }

    /**
     * A non-blank callback name is returned as is. Otherwise the name starts with one of two
     * StringDecoder prefixes, the second when the field is masked. The resource entry name is
     * appended if one exists. A separator and the EditText's hashCode follow unless
     * config.removeSuffix() is true. The hashCode tells apart fields that share an entry name, or
     * have none, when their hash codes differ.
     */
    @NonNull
    public final String resolveFieldName(EditText editText) {
        if (config.getFieldCallback() != null) {
            String tmp = config.getFieldCallback().getFieldName(editText);
            if (tmp != null && !tmp.trim().isEmpty())
                return tmp;
        }
        String logMessage = StringDecoder.decodeShort("", (char) (SplitMix64.key() ^ 0x41e6be51),
                (char) (LongRandomSource.key() ^ 0xcd889ca1));

        if (isMaskedField(editText)) {
            logMessage = StringDecoder.decode("", (char) (XorShiftRandom.key() ^ 0x66623135),
                    (char) (RandomSource.key() ^ 0x893e6dee),
                    (char) (RandomSource.key() ^ 0x893e6de8));
        }
        try {
            Resources res = editText.getResources();
            final String resourceEntryName = res.getResourceEntryName(editText.getId());
            logMessage += resourceEntryName;
        } catch (Resources.NotFoundException e) {
        } catch (Exception e) {
            throw e;
        }

        if (!config.removeSuffix()) {
            logMessage += StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889c3c),
                    (char) (LongRandomSource.key() ^ 0xcd889ca5)) + editText.hashCode();
        }
        return logMessage;
    }

    /**
     * Walks the whole added subtree, because only its top view is reported. Nested ViewGroups get
     * this listener and each EditText goes through add.
     */
    @Override
    public void onChildViewAdded(View viewGroup, View view) {
        String preLogMessage = StringDecoder.decodeShort("", (char) (LongRandomSource.key() ^ 0xcd889cc4),
                (char) (XorShiftRandom.key() ^ 0x666231b9));
        String logMessage = StringDecoder.decodeShort("", (char) (SplitMix64.key() ^ 0x41e6bee7),
                (char) (RandomSource.key() ^ 0x893e6ded)) + className
                + StringDecoder.decode("", (char) (XorShiftRandom.key() ^ 0x666231a1),
                (char) (XorShiftRandom.key() ^ 0x66623187),
                (char) (SplitMix64.key() ^ 0x41e6be22)) + view.toString();
        LogBridge.v(preLogMessage, logMessage);
        for (Iterator<View> it = collectViewTree(view).iterator(); it.hasNext(); ) {
            View cur = it.next();
            if (cur instanceof ViewGroup) {
                if (!hierarchyListenerDisabled)
                    ((ViewGroup) cur).setOnHierarchyChangeListener(this);
            }
            if (cur instanceof EditText) {
                add((EditText) cur);
            }
        }
    }

    /**
     * Each EditText in the removed subtree has its listener restored and its map entry dropped,
     * while its collection is kept. ViewGroups in the subtree keep this listener.
     */
    @Override
    public void onChildViewRemoved(View viewGroup, View view) {
        LogBridge.v(StringDecoder.decode("", (char) (XorShiftRandom.key() ^ 0x66623112),
                (char) (SplitMix64.key() ^ 0x41e6be01),
                (char) (LongRandomSource.key() ^ 0xcd889ca1)),
                StringDecoder.decodeShort("", (char) (SplitMix64.key() ^ 0x41e6bea9),
                (char) (LongRandomSource.key() ^ 0xcd889ca7)) + className
                + StringDecoder.decodeShort("", (char) (XorShiftRandom.key() ^ 0x66623180),
                (char) (SplitMix64.key() ^ 0x41e6be21)) + view.toString());
        for (Iterator<View> it = collectViewTree(view).iterator(); it.hasNext(); ) {
            View cur = it.next();

            if (cur instanceof EditText) {
                disposeField((EditText) cur);
                delegates.remove(cur);
            }
        }
    }

    // Text password, web password and number password input types
    public static boolean isTextInputType(int inputType) {
        // Drops the flag bits and keeps only class and variation. For example,
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD|TYPE_TEXT_FLAG_MULTI_LINE still matches,
        // while a visible-password variation does not.
        int cleanInputType = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        if (cleanInputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                && cleanInputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                && cleanInputType != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            return false;
        }
        return true;
    }
}
