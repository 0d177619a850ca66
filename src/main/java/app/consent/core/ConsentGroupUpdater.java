package app.consent.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Announces consent group changes: for each group whose status is new or differs from the old
 * groups, one broadcast whose action is the group id, with the status in "eventStatus".
 */
public class ConsentGroupUpdater {

    private final Context context;

    public ConsentGroupUpdater(@NonNull Context context) {
        this.context = context;
    }

    /**
     * @param oldGroups groups stored before, "id:status" pairs joined by commas (may be null)
     * @param newGroups groups just stored, same form
     * @param ui        whether the change came from the preference center UI
     */
    public void update(@Nullable String oldGroups, @NonNull String newGroups, boolean ui) {
        Map<String, Integer> before = parse(oldGroups);
        for (Map.Entry<String, Integer> group : parse(newGroups).entrySet()) {
            if (!group.getValue().equals(before.get(group.getKey()))) {
                OTLogger.debug("GroupUpdater", "group " + group.getKey() + " = " + group.getValue() + " ui = " + ui);
                Intent intent = new Intent(group.getKey());
                intent.putExtra("eventStatus", group.getValue().intValue());
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            }
        }
    }

    @NonNull
    private static Map<String, Integer> parse(@Nullable String groups) {
        Map<String, Integer> result = new LinkedHashMap<>();
        if (groups == null) {
            return result;
        }
        for (String pair : groups.split(",")) {
            int colon = pair.lastIndexOf(':');
            if (colon <= 0) {
                continue;
            }
            try {
                result.put(pair.substring(0, colon).trim(), Integer.parseInt(pair.substring(colon + 1).trim()));
            } catch (NumberFormatException e) {
                OTLogger.error("GroupUpdater", "bad group status " + pair);
            }
        }
        return result;
    }
}
