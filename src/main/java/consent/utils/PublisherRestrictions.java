package consent.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Publisher restrictions by restriction name (a purpose id), each value as the CMP sent it.
 */
public class PublisherRestrictions {
    public final Map<String, Object> restrictions = new HashMap<>();
}
