package consent.utils;

/**
 * The publisher's custom purpose consents and legitimate interests, as bit strings.
 */
public class CustomPurposeConsent {
    public String consents;
    public String legitimateInterests;
}
