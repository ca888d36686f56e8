/*
 * Lazily creates one client for the fixed static content host; ErrorHandler uses its endpoints to
 * fetch the system status when a network or handshake error occurs.
 */
package com.fensalor.common.api;

import com.fensalor.common.api.endpoints.StaticEndpoints;

public class StaticAPI extends Retrofit2API<StaticEndpoints> {
    private static final String BASE_URL = "https://cdn.app.example";
    private static Retrofit2API api;

    private StaticAPI() {
    }

    public static Retrofit2API<StaticEndpoints> getInstance() {
        if (api == null) {
            api = new StaticAPI();
        }
        return api;
    }

    @Override
    public StaticEndpoints getEndpoints() {
        // Builds a new endpoints proxy on each call from the cached Retrofit.
        return getRetrofit().create(StaticEndpoints.class);
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }
}
