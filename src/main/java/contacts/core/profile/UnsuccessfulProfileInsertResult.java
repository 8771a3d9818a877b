/*
 * ProfileInsert.Result for an insert that produced nothing: it keeps only a redacted flag, always
 * reports failure and a null raw contact id, and forwards redaction helpers to the interface's
 * DefaultImpls.
 */
package contacts.core.profile;

import secret.TextUtils2;

/**
 * Result of a profile insert that did not succeed.
 */
public final class UnsuccessfulProfileInsertResult implements ProfileInsert.Result {
    public final boolean redacted;

    @Override
    public final int redact(int i) {
        return ProfileInsert.Result.DefaultImpls.redact(this, i);
    }

    @Override
    public final String redact(String s) {
        return ProfileInsert.Result.DefaultImpls.redact(this, s);
    }

    @Override
    public final ProfileInsert.Result redactedCopy() {
        // There is no data to mask, so the redacted copy differs from this only in having redacted
        // set to true.
        return new UnsuccessfulProfileInsertResult(true);
    }

    public UnsuccessfulProfileInsertResult(boolean redacted) {
        this.redacted = redacted;
    }

    @Override
    public final Long getRawContactId() {
        return null;
    }

    @Override
    public final boolean isRedacted() {
        return redacted;
    }

    @Override
    public final boolean isSuccessful() {
        return false;
    }

    @Override
    public final String redactedString() {
        return ProfileInsert.Result.DefaultImpls.redactedString(this);
    }

    @Override
    public final String toString() {
        // Unlike ProfileInsertResult, the text has no rawContactId line, since the id is always
        // null here.
        return TextUtils2.trimIndent("\n            ProfileInsert.Result {\n                isSuccessful: false\n                isRedacted: "
                + redacted + "\n            }\n        ");
    }
}
