package app.consent.net;

/**
 * HTTP status helpers.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /** 2xx codes are successes. */
    public static boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }
}
