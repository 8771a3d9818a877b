/*
 * A list of ExistingDataEntity rows carrying the limitBreached and redacted flags, acting as
 * DataQuery.Result. Redaction helpers forward to DataQuery.Result.DefaultImpls, while redactedCopy
 * wraps RedactableKt.redactedCopies of the rows in a new DataResult.
 */
package contacts.core.data;

import contacts.core.RedactableKt;
import contacts.core.entities.ExistingDataEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

import secret.TextUtils2;

/**
 * Result of a data query, backed by the list of data found.
 */
public final class DataResult extends ArrayList<ExistingDataEntity> implements DataQuery.Result {
    public final boolean limitBreached;
    public final boolean redacted;

    @Override
    public final int redact(int i) {
        return DataQuery.Result.DefaultImpls.redact(this, i);
    }

    @Override
    public final String redact(String s) {
        return DataQuery.Result.DefaultImpls.redact(this, s);
    }

    @Override
    public final DataQuery.Result redactedCopy() {
        // The new result keeps limitBreached from this one and is marked redacted regardless of
        // this instance's flag.
        return new DataResult(RedactableKt.redactedCopies(this), limitBreached, true);
    }

    public DataResult(List<ExistingDataEntity> data, boolean limitBreached, boolean redacted) {
        // The rows are copied into this list by ArrayList's collection constructor, so the
        // caller's list can change afterwards without affecting the result.
        super(data);
        this.limitBreached = limitBreached;
        this.redacted = redacted;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof ExistingDataEntity)) {
            return false;
        }
        return super.contains(o);
    }

    @Override
    public final int indexOf(Object o) {
        // Arguments that are null or not ExistingDataEntity give -1 without a search; the same
        // check makes contains and remove return false and lastIndexOf return -1.
        if (!(o instanceof ExistingDataEntity)) {
            return -1;
        }
        return super.indexOf(o);
    }

    @Override
    public final boolean isLimitBreached() {
        return limitBreached;
    }

    @Override
    public final boolean isRedacted() {
        return redacted;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ExistingDataEntity)) {
            return -1;
        }
        return super.lastIndexOf(o);
    }

    @Override
    public final String redactedString() {
        return DataQuery.Result.DefaultImpls.redactedString(this);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof ExistingDataEntity)) {
            return false;
        }
        return super.remove(o);
    }

    @Override
    public final String toString() {
        // Only the count and the first entry are printed, so a long result stays short; with no
        // rows the first entry shows as "null".
        return TextUtils2.trimIndent("\n            DataQuery.Result {\n                Number of data found: " + super.size()
                + "\n                First data: "
                + String.valueOf(CollectionsKt___CollectionsKt.firstOrNull(this))
                + "\n                isLimitBreached: " + limitBreached + "\n                isRedacted: " + redacted
                + "\n            }\n        ");
    }
}
