/*
 * Stand-in for OneSignal's push SDK, which can't be had here: only what DasboardMainActivity
 * calls. It registers for nothing.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Does nothing, unlike OneSignal's init, which starts the SDK.
         */
        public void init() {
        }
    }
}
