package dosh.core;

/**
 * Stand-in for reading the device's advertising id from Google Play services, which no registry
 * serves here: there is no advertising id, so this always answers the empty string.
 */
public class GoogleAdIdRetriever {
    public String getId() {
        return "";
    }
}
