package consent.utils;

/**
 * The publisher section of IAB TCF data.
 */
public class PublisherConsent {
    public String consents;
    public String legitimateInterests;
    public CustomPurposeConsent customPurpose;
    public PublisherRestrictions restrictions;
}
