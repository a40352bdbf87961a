// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.polyglot;

import org.jspecify.annotations.Nullable;

public class RemoteException extends RuntimeException {
    public RemoteException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public static Builder builder(String message) {
        return new Builder(message);
    }

    public static class Builder {
        private final String message;
        private @Nullable Throwable cause;

        Builder(String message) {
            this.message = message;
        }

        public Builder cause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public RemoteException build() {
            return new RemoteException(message, cause);
        }
    }
}
