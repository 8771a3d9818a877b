/*
 * Result of a profile query, holding the profile Contact, which may be null, and a redacted flag,
 * with redaction helpers delegated to ProfileQuery.Result.DefaultImpls.
 */
package contacts.core.profile;

import contacts.core.entities.Contact;

import secret.TextUtils2;

public final class ProfileQueryResult implements ProfileQuery.Result {
    public final Contact contact;
    public final boolean redacted;

    @Override
    public final int redact(int i) {
        return ProfileQuery.Result.DefaultImpls.redact(this, i);
    }

    @Override
    public final String redact(String s) {
        return ProfileQuery.Result.DefaultImpls.redact(this, s);
    }

    @Override
    public final ProfileQuery.Result redactedCopy() {
        // A null contact stays null in the copy; otherwise the contact's own redactedCopy is used,
        // and the copy is always marked redacted.
        return new ProfileQueryResult(contact != null ? contact.redactedCopy() : null, true);
    }

    public ProfileQueryResult(Contact contact, boolean redacted) {
        this.contact = contact;
        this.redacted = redacted;
    }

    @Override
    public final Contact getContact() {
        return contact;
    }

    @Override
    public final boolean isRedacted() {
        return redacted;
    }

    @Override
    public final String redactedString() {
        return ProfileQuery.Result.DefaultImpls.redactedString(this);
    }

    @Override
    public final String toString() {
        // The whole contact is printed through its toString, or as "null" when contact is null.
        return TextUtils2.trimIndent("\n            ProfileQuery.Result {\n                Profile contact: " + contact
                + "\n                isRedacted: " + redacted + "\n            }\n        ");
    }
}
