// Stand-in for the User Messaging Platform's ConsentDebugSettings: the debug geography a consent request uses.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    /** 1: a region where consent is required; 2: a region where it is not; 0: none set. */
    int getDebugGeography() {
        return debugGeography;
    }

    public static class Builder {
        private int debugGeography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        /** Accepted only: the stand-in treats every device as a test device. */
        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            // The SDK applies debug settings only on devices whose hashed id was added this way.
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
