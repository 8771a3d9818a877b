/*
 * Writes one value as JSON text to an Appendable, with the value's kind fixed by the type code
 * given at construction rather than checked at run time, so obj must match that code or a cast
 * throws ClassCastException. The codes cover primitive arrays, enums, strings, maps, iterables,
 * boxed doubles and floats, dates, objects that render themselves, and plain toString output, and
 * any code outside 0 to 16 treats obj as a long[]. Structural pieces come from static
 * setLayoutAnimation helpers, while strings and nested values pass through the context or
 * setAddStatesFromChildren.
 */
package secret;

import com.solretix.a.setAddStatesFromChildren;
import com.solretix.a.setClipToPadding;
import com.solretix.a.setLayoutAnimation;
import com.solretix.a.setMotionEventSplittingEnabled;
import com.solretix.a.setNetworkAvailable;
import com.solretix.a.setTransitionGroup;
import com.solretix.a.setVerticalScrollbarOverlay;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements setNetworkAvailable {

    public final int type;

    public JsonValueWriter(int type) {
        this.type = type;
    }

    @Override
    public final void init(Object obj, Appendable appendable, setLayoutAnimation context) throws IOException {
        // Code map: 0 boolean[], 1 Enum, 2 setMotionEventSplittingEnabled, 3 setTransitionGroup, 4
        // and 12 setClipToPadding, 5 Iterable, 6 String, 7 Map, 8 Double, 9 any object, 10 Date,
        // 11 int[], 13 Float, 14 short[], 15 double[], 16 float[].
        switch (this.type) {
            case 0:
                setLayoutAnimation.init(appendable);
                // Every primitive-array case has this shape: setLayoutAnimation.init opens,
                // Cardinal runs before each element but the first, and CardinalError closes. For
                // {true, false} the calls are init, "true", Cardinal, "false", CardinalError, and
                // an empty array gives only init and CardinalError.
                boolean afterFirstBoolean = false;
                for (boolean b : (boolean[]) obj) {
                    if (afterFirstBoolean) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstBoolean = true;
                    }
                    appendable.append(Boolean.toString(b));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            case 1:
                // The enum's name() goes through the same context call as case 6 strings, so
                // MyEnum.A gets the same treatment as the string A.
                context.Cardinal(appendable, ((Enum) obj).name());
                return;
            case 2:
                appendable.append(((setMotionEventSplittingEnabled) obj).configure());
                return;
            case 3:
                appendable.append(((setTransitionGroup) obj).Cardinal(context));
                return;
            case 4:
                ((setClipToPadding) obj).init(appendable, context);
                return;
            case 5:
                Iterable<?> iterable = (Iterable) obj;
                setLayoutAnimation.init(appendable);
                // Iterables separate elements with setLayoutAnimation.values, not the Cardinal
                // used by arrays.
                boolean firstItem = true;
                for (Object element : iterable) {
                    if (firstItem) {
                        firstItem = false;
                    } else {
                        setLayoutAnimation.values(appendable);
                    }
                    // A null element is written as the literal null here; only non-null elements
                    // are handed to setAddStatesFromChildren.init with the same context.
                    if (element == null) {
                        appendable.append("null");
                    } else {
                        setAddStatesFromChildren.init(element, appendable, context);
                    }
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            case 6:
                context.Cardinal(appendable, (String) obj);
                return;
            case 7:
                Map map = (Map) obj;
                setLayoutAnimation.getInstance(appendable);
                boolean firstEntry = true;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object value = entry.getValue();
                    // An entry with a null value is written only when context.cca_continue()
                    // returns false. A skipped entry also skips the separator, so separators
                    // appear only between written entries.
                    if (value != null || !context.cca_continue()) {
                        if (firstEntry) {
                            firstEntry = false;
                        } else {
                            setLayoutAnimation.Cardinal(appendable);
                        }
                        // Keys are converted with toString, so an Integer key 5 is passed on as
                        // "5".
                        setVerticalScrollbarOverlay.configure(entry.getKey().toString(), value, appendable, context);
                    }
                }
                setLayoutAnimation.cca_continue(appendable);
                return;
            case 8:
                Double d = (Double) obj;
                // JSON has no infinity literal, so Double.POSITIVE_INFINITY is written as null
                // while 1.5 is written as 1.5.
                if (d.isInfinite()) {
                    appendable.append("null");
                    return;
                } else {
                    appendable.append(d.toString());
                    return;
                }
            case 9:
                // toString is written unquoted, which is valid JSON for values such as Integer or
                // Boolean.
                appendable.append(obj.toString());
                return;
            case 10:
                Date date = (Date) obj;
                // The date's toString is wrapped in quote characters, with its contents passed
                // through setAddStatesFromChildren.configure and the context in between.
                appendable.append('\"');
                setAddStatesFromChildren.configure(date.toString(), appendable, context);
                appendable.append('\"');
                return;
            case 11:
                setLayoutAnimation.init(appendable);
                boolean afterFirstInt = false;
                for (int i : (int[]) obj) {
                    if (afterFirstInt) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstInt = true;
                    }
                    appendable.append(Integer.toString(i));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            case 12:
                ((setClipToPadding) obj).Cardinal(appendable);
                return;
            case 13:
                Float f = (Float) obj;
                // Same rule as the Double case: an infinite Float becomes null.
                if (f.isInfinite()) {
                    appendable.append("null");
                    return;
                } else {
                    appendable.append(f.toString());
                    return;
                }
            case 14:
                setLayoutAnimation.init(appendable);
                boolean afterFirstShort = false;
                for (short s : (short[]) obj) {
                    if (afterFirstShort) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstShort = true;
                    }
                    appendable.append(Short.toString(s));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            case 15:
                setLayoutAnimation.init(appendable);
                boolean afterFirstDouble = false;
                for (double element : (double[]) obj) {
                    if (afterFirstDouble) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstDouble = true;
                    }
                    appendable.append(Double.toString(element));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            case 16:
                setLayoutAnimation.init(appendable);
                boolean afterFirstFloat = false;
                for (float element : (float[]) obj) {
                    if (afterFirstFloat) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstFloat = true;
                    }
                    appendable.append(Float.toString(element));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
            default:
                setLayoutAnimation.init(appendable);
                boolean afterFirstLong = false;
                for (long j : (long[]) obj) {
                    if (afterFirstLong) {
                        setLayoutAnimation.Cardinal(appendable);
                    } else {
                        afterFirstLong = true;
                    }
                    appendable.append(Long.toString(j));
                }
                setLayoutAnimation.CardinalError(appendable);
                return;
        }
    }
}
