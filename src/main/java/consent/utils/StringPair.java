/*
 * Bundles two mutable public strings, with no validation or equality methods.
 */
package consent.utils;

public class StringPair {
    public String first;
    public String second;
}
