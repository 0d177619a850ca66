package app.consent.iab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface classes responsible for handling all raw IAB consent formats with respect to persistence.
 */
public interface ConsentHandler {

    /**
     * Logging tag of IABConsent
     */
    @NonNull
    String getLogTag();

    /**
     * Save the consent data.
     * @param consentData data to be saved
     */
    void saveConsentData(@Nullable String consentData);

    /**
     * @return the javascript string used to request consent data
     */
    @NonNull
    String getConsentRequestScript();

    /**
     * @return the update script specific to a consent type
     */
    @Deprecated
    @NonNull
    String getLegacyScript();
}
