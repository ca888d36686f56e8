/*
 * String helper that appends the analytic property details and then the given string to the
 * builder, and returns the builder's whole contents.
 */
package dosh.schema.model.authed;

import dosh.schema.model.authed.fragment.AnalyticPropertyDetails;

public final class GetCardLinkConfigurationQuery$Property$Fragments$$ExternalSyntheticOutline0 {
    public static String m(StringBuilder sb, AnalyticPropertyDetails analyticPropertyDetails, String str) {
        // The builder is changed in place.
        sb.append(analyticPropertyDetails);
        sb.append(str);
        return sb.toString();
    }
}
