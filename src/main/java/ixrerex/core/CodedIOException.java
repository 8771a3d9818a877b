/*
 * IOException that carries a numeric code along with its message; getMessage returns the message
 * stored here rather than the one held by the superclass.
 */
package ixrerex.core;

import java.io.IOException;

public class CodedIOException extends IOException {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CodedIOException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

}
