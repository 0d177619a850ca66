package com.sylavel.knewz.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sylavel.knewz.R;
import com.urbanairship.UAirship;

public class HLAirshipReceiver extends com.urbanairship.c_2 {

    @Override
    protected boolean i(@NonNull Context context, @NonNull com.urbanairship.c_2.c_3 message) {
        timber.log.Timber.i(context.getResources().getString(R.string.hl_notification_log), message.a().g(), message.b());
        // The result comes from the superclass unchanged. This override only adds the preceding
        // call.
        return super.i(context, message);
    }

    public static boolean isAirshipOptedIn() {
        return UAirship.H().g().y();
    }
}
