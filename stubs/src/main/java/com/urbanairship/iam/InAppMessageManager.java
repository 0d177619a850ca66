// Stand-in for Urban Airship's InAppMessageManager (urbanairship-automation, not served): keeps the
// enabled flag the app sets; no in-app messages are fetched or shown.
package com.urbanairship.iam;

public class InAppMessageManager {
    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
