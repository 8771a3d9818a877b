/*
 * Outcome of a profile insert, holding the new raw contact id, a redacted flag and a success flag
 * computed once in the constructor from that id. Redaction helpers delegate to
 * ProfileInsert.Result.DefaultImpls.
 */
package contacts.core.profile;

import android.provider.ContactsContract;

import secret.StringConcat;

public final class ProfileInsertResult implements ProfileInsert.Result {
    public final Long rawContactId;
    public final boolean redacted;
    public final boolean successful;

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
        // The copy passes the same id, so successful is recomputed to the same value; only
        // redacted changes to true.
        return new ProfileInsertResult(true, rawContactId);
    }

    public ProfileInsertResult(boolean redacted, Long rawContactId) {
        this.rawContactId = rawContactId;
        // The null test comes first so the Long is never unboxed into isProfileId as null; a null
        // id therefore means unsuccessful.
        this.redacted = redacted;
        // Successful only if the inserted raw contact belongs to the profile.
        successful = rawContactId != null && ContactsContract.isProfileId(rawContactId);
    }

    @Override
    public final Long getRawContactId() {
        return rawContactId;
    }

    @Override
    public final boolean isRedacted() {
        return redacted;
    }

    @Override
    public final boolean isSuccessful() {
        return successful;
    }

    @Override
    public final String redactedString() {
        return ProfileInsert.Result.DefaultImpls.redactedString(this);
    }

    @Override
    public final String toString() {
        // Fields print in the order isSuccessful, rawContactId, isRedacted; a null id prints as
        // "null".
        return StringConcat.appendAndBuild(new StringBuilder("\n            ProfileInsert.Result {\n                isSuccessful: ").append(successful)
                .append("\n                rawContactId: ").append(rawContactId).append("\n                isRedacted: "), redacted,
                "\n            }\n        ");
    }
}
