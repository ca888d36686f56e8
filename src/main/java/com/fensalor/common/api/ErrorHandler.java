package com.fensalor.common.api;

import com.fensalor.common.ProcessedAlertDataException;
import com.fensalor.common.model.SystemStatus;
import com.fensalor.common.model.response.CustomErrorResponse;
import com.fensalor.common.model.response.ErrorResponse;
import com.fensalor.common.util.AlertData;
import com.fensalor.logging.DatadogLogger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingFirstObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A utility class for processing RxJava errors.
 * <p>
 * We extend the RxJava Consumer class so that we can set this as the `onError` handler in an RxJava Subscriber.
 */
@SuppressWarnings("ThrowableInstanceNeverThrown")
public class ErrorHandler implements Consumer<Throwable> {

    /**
     * Created lazily on the first getInstance() call.
     */
    private static ErrorHandler errorHandler;

    public static ErrorHandler getInstance() {
        if (errorHandler == null) {
            errorHandler = new ErrorHandler();
        }
        return errorHandler;
    }

    /**
     * Blocks the calling thread on a status request to the static API. If the status is not
     * normal, the alert becomes a "System Unavailable" alert with the server's status and message;
     * otherwise, or if the status request fails, the given alert is returned unchanged.
     */
    private AlertData alertDataForSystemMaintenanceMode(AlertData alertData) {
        Observable<SystemStatus> statusLoader = StaticAPI.getInstance().getEndpoints().getSystemStatus();
        Objects.requireNonNull(statusLoader);

        // Takes the first emitted status; blockingGet() waits for it. If the status request fails
        // too (e.g. offline), the given alert is returned unchanged.
        final BlockingFirstObserver<SystemStatus> blockingFirstObserver = new BlockingFirstObserver<>();
        statusLoader.subscribe(blockingFirstObserver);

        SystemStatus systemStatus;
        try {
            systemStatus = blockingFirstObserver.blockingGet();
        } catch (RuntimeException e) {
            return alertData;
        }
        // A stream that completes without a value yields null, which is reported as
        // NoSuchElementException.
        if (systemStatus == null) {
            throw new NoSuchElementException();
        }

        if (!systemStatus.isNormal()) {
            return new AlertData(systemStatus.getStatus(), "System Unavailable", systemStatus.getMessage(), null);
        }

        return alertData;
    }

    /**
     * A missing error response is treated as an unknown error.
     */
    private AlertData alertDataFromErrorResponse(ErrorResponse errorResponse) {
        if (errorResponse == null) {
            // Error message is unknown because there is no error response.
            return AlertData.unknownError();
        }
        // Error message is derived from the error response.
        return alertDataForResponseBlocking(errorResponse);
    }

    /**
     * 401 responses are not logged. Others go to Datadog, e.g. "mobile_http_error 500 GET
     * /api/mobile/x (Request ID: abc)" with status, method and path tags. Without a response, only
     * Timber logs it.
     */
    private void logHttpException(HttpException httpError) {
        if (httpError.code() == HttpStatusCode.Unauthorized.getValue()) {
            return; // Do not log unauthorized errors.
        }

        Response response = httpError.response();
        if (response != null) {
            String requestId = response.headers().get(RetailHeaders.REQUEST_ID);
            int statusCode = response.code();
            String method = response.raw().request().method();
            String path = response.raw().request().url().uri().getPath();
            String message = String.format(Locale.US, "mobile_http_error %d %s %s (Request ID: %s)", statusCode, method, path, requestId);
            HashMap<String, Object> additionalTags = new HashMap<>();
            additionalTags.put("http.status_code", statusCode);
            additionalTags.put("http.method", method);
            additionalTags.put("http.path", path);
            // The request_id tag is added only when the header exists, though the message text
            // still includes it.
            if (requestId != null) {
                additionalTags.put("request_id", requestId);
            }
            DatadogLogger.Companion.getInstance().e(message, httpError, additionalTags);
        } else {
            Timber.e(httpError);
        }
    }

    /**
     * A 401 always maps to a fixed log-out alert. Other codes try the custom error format first,
     * then the plain ErrorResponse, and fall back to an unknown error.
     */
    private AlertData processHttpException(HttpException httpError) {
        AlertData alertData;
        if (httpError.code() == HttpStatusCode.Unauthorized.getValue()) {
            alertData = new AlertData("Unauthorized",
                    "Security credentials expired",
                    "Your security credentials have expired. Please log in again.",
                    "LOG_OUT");
        } else {
            try {
                Response response = httpError.response();
                if (response != null && response.errorBody() != null) {
                    // A response body can be read only once, so it is kept as a string and parsed
                    // from there twice.
                    String errorBody = response.errorBody().string();
                    CustomErrorResponse customErrorResponse = CustomErrorResponse.fromJson(errorBody);

                    if (customErrorResponse.isValid()) {
                        alertData = new AlertData(customErrorResponse);
                    } else {
                        // Gson returns null for an empty body, which alertDataFromErrorResponse
                        // maps to an unknown error.
                        ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                        alertData = alertDataFromErrorResponse(errorResponse);
                    }

                } else {
                    // no error body available
                    alertData = AlertData.unknownError();
                }
            } catch (IOException | JsonSyntaxException e) {
                // unexpected body data
                alertData = AlertData.unknownError();
            }
        }

        // Log data is attached before logging, for every status code including 401.
        setHttpErrorLogData(alertData, httpError);
        logHttpException(httpError);
        return alertData;
    }

    /**
     * An <tt>IOException</tt> with a message of "timeout" is assumed to be a timeout error.
     * All other <tt>IOExceptions</tt>, such as <tt>UnknownHostException</tt>,
     * <tt>SocketException</tt> and so on, are assumed to be a network errors.
     */
    private AlertData processIOException(IOException throwable) {
        // Only an exact, case-sensitive "timeout" message skips the blocking system status check.
        if ("timeout".equals(throwable.getMessage())) {
            return AlertData.networkError();
        }
        return alertDataForSystemMaintenanceMode(AlertData.networkError());
    }

    /**
     * The status code is always set; the request ID is set only when the header is present; path
     * and method are set only when a response exists.
     */
    private void setHttpErrorLogData(AlertData alertData, HttpException httpError) {
        alertData.getErrorLogData().setStatusCode(httpError.code());

        Response response = httpError.response();
        if (response != null) {
            String requestId = response.headers().get(RetailHeaders.REQUEST_ID);
            if (requestId != null) {
                alertData.getErrorLogData().setRequestId(requestId);
            }

            // URI path only, without the query string.
            alertData.getErrorLogData().setPath(response.raw().request().url().uri().getPath());

            alertData.getErrorLogData().setMethod(response.raw().request().method());
        }
    }

    /**
     * Only a NO_NETWORK_ERROR validation entry maps to a network error; anything else, or a null
     * response, becomes an unknown error.
     */
    protected AlertData alertDataForResponseBlocking(ErrorResponse errorResponse) {
        if (errorResponse != null) {
            Object noNetworkError = errorResponse.getFailedValidationsForKey("NO_NETWORK_ERROR");
            if (noNetworkError != null) {
                return AlertData.networkError();
            }
        }

        return AlertData.unknownError();
    }

    /**
     * Handles an RxJava subscriber `onError` error.
     * @param throwable the error thrown in the `onError` state.
     */
    @Override
    public void accept(Throwable throwable) {
        AlertData alertData;
        // SSLHandshakeException is itself an IOException, so it must be checked before the
        // IOException branch.
        if (throwable instanceof SSLHandshakeException) {
            alertData = alertDataForSystemMaintenanceMode(AlertData.sslHandshakeError());
        } else if (throwable instanceof HttpException) {
            alertData = processHttpException((HttpException) throwable);
        } else if (throwable instanceof IOException) {
            // This includes `SocketTimeoutException` and `UnknownHostException`
            alertData = processIOException((IOException) throwable);
        } else {
            alertData = AlertData.unknownError();
        }

        // accept never returns normally; the mapped alert always reaches the caller inside
        // ProcessedAlertDataException.
        throw new ProcessedAlertDataException(alertData, throwable);
    }

}
