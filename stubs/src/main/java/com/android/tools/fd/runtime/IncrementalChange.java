// Stand-in for the Instant Run runtime's hook type. The IDE's runtime (the host) sets a class's
// static $change to a patch; nothing in this program does, so every $change stays null.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);
}
