// Stand-in for Urban Airship's PushProvider (urbanairship-core, not served): the push source that
// hands a push to PushProviderBridge. No push service (FCM/ADM) is behind it here.
package com.urbanairship.push;

public interface PushProvider {
}
