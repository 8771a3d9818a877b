/*
 * Predicate whose answer depends only on kind: kinds 0 and 2 through 9 reject everything, kinds 1
 * and 10 accept everything, and any other kind accepts only null. Kinds 2 to 10 first cast the
 * argument to String, Uri, ComponentName or ClipData, so an argument of the wrong type throws
 * ClassCastException instead of returning a result.
 */
package secret;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class ConstantPredicate implements Predicate {

    public final int kind;

    public ConstantPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {

        switch (kind) {
            case 0:
                return false;

            case 1:
                return true;

            case 2:
                String key = (String) obj;
                return false;

            case 3:
                Uri uri = (Uri) obj;
                return false;

            case 4:
                String k = (String) obj;
                return false;

            case 5:
                String k1 = (String) obj;
                return false;

            case 6:
                String k2 = (String) obj;
                return false;

            case 7:
                ComponentName name = (ComponentName) obj;
                return false;

            case 8:
                Uri y = (Uri) obj;
                return false;

            case 9:
                ClipData data = (ClipData) obj;
                return false;

            case 10:
                ComponentName name2 = (ComponentName) obj;
                return true;

            // Any kind outside 0 to 10 tests for null: test(null) is true and test("a") is false.
            default:
                return Objects.isNull(obj);
        }
    }
}
