/*
 * Lazily creates one retail API client. Set its base URL through setBaseUrl before the first
 * getRetrofit call, because Retrofit2API caches the Retrofit built from that URL until reset.
 */
package com.fensalor.common.api;

import com.fensalor.common.api.endpoints.RetailEndpoints;

public class RetailAPI extends Retrofit2API<RetailEndpoints> {

    private static Retrofit2API api;

    public static String BASE_URL;

    private RetailAPI() {
    }

    public static Retrofit2API<RetailEndpoints> getInstance() {
        if (api == null) {
            api = new RetailAPI();
        }
        return api;
    }

    public static void setBaseUrl(String baseUrl) {
        // Appends the mobile path, so a base of X becomes X/api/mobile/.
        BASE_URL = baseUrl + "/api/mobile/";
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public RetailEndpoints getEndpoints() {
        return getRetrofit().create(RetailEndpoints.class);
    }

}
