package consent.utils;

/**
 * IAB TCF purpose consents and legitimate interests, as the bit strings the CMP sends.
 */
public class PurposeConsent {
    public String consents;
    public String legitimateInterests;
}
