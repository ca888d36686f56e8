/*
 * Holds the StepUpApiService given to the constructor in a public final field.
 */
package com.dalratix.idplus.webservice;

public final class StepUpRepository {

    public final StepUpApiService stepUpService;

    public StepUpRepository( StepUpApiService apiService) {
        this.stepUpService = apiService;
    }

}
