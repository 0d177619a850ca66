package consent.utils;

/**
 * The values read from the Optanon consent cookie.
 */
public class OptanonCookieData {
    /** Consent groups as "groupId:status" pairs joined by commas, e.g. "C0001:1,C0002:0". */
    public String consentGroups;
}
