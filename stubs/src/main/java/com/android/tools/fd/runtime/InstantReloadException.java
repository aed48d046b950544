// Stand-in for the Instant Run runtime's exception for a patch that names an unknown method.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
