/*
 * A list of BlockedNumber entries that also records whether the query hit its limit and whether
 * content is redacted, serving as BlockedNumbersQuery.Result. The redact methods and
 * redactedString delegate to the interface's DefaultImpls, and redactedCopy builds a fresh result
 * from RedactableKt.redactedCopies of the entries.
 */
package contacts.core.blockednumbers;

import contacts.core.RedactableKt;
import contacts.core.entities.BlockedNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

import secret.TextUtils2;

/**
 * Result of a blocked numbers query, backed by the list of blocked numbers found.
 */
public final class BlockedNumbersResult extends ArrayList<BlockedNumber> implements BlockedNumbersQuery.Result {
    public final boolean limitBreached;
    public final boolean redacted;

    @Override
    public final int redact(int i) {
        return BlockedNumbersQuery.Result.DefaultImpls.redact(this, i);
    }

    @Override
    public final String redact(String s) {
        return BlockedNumbersQuery.Result.DefaultImpls.redact(this, s);
    }

    @Override
    public final BlockedNumbersQuery.Result redactedCopy() {
        // The copy keeps limitBreached but always has redacted set to true, whatever this instance
        // holds.
        return new BlockedNumbersResult(RedactableKt.redactedCopies(this), limitBreached, true);
    }

    public BlockedNumbersResult(List<BlockedNumber> blockedNumbers, boolean limitBreached, boolean redacted) {
        // ArrayList's copy constructor takes the given elements into this list, so later changes
        // to the caller's list do not show here; a null list throws.
        super(blockedNumbers);
        this.limitBreached = limitBreached;
        this.redacted = redacted;
    }

    @Override
    public final boolean contains(Object o) {
        // A null or non-BlockedNumber argument returns false at once, so contains(null) is false
        // even if a null entry were stored; indexOf, lastIndexOf and remove use the same guard.
        if (!(o instanceof BlockedNumber)) {
            return false;
        }
        return super.contains(o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof BlockedNumber)) {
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
        if (!(o instanceof BlockedNumber)) {
            return -1;
        }
        return super.lastIndexOf(o);
    }

    @Override
    public final String redactedString() {
        return BlockedNumbersQuery.Result.DefaultImpls.redactedString(this);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof BlockedNumber)) {
            return false;
        }
        return super.remove(o);
    }

    @Override
    public final String toString() {
        // An empty result prints "null" as its first blocked number, since firstOrNull returns
        // null.
        return TextUtils2.trimIndent("\n            BlockedNumbersQuery.Result {\n                Number of blocked numbers found: "
                + super.size() + "\n                First blocked number: "
                + String.valueOf(CollectionsKt___CollectionsKt.firstOrNull(this))
                + "\n                isLimitBreached: " + limitBreached + "\n                isRedacted: " + redacted
                + "\n            }\n        ");
    }
}
