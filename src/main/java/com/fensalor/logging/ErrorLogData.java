/*
 * Mutable holder for the details of one logged error: request ID, path, method, status code,
 * screen, title and message. Every field starts null and is set on its own through its setter,
 * with no checks or defaults, so a reader must allow any field to be absent.
 */
package com.fensalor.logging;

public final class ErrorLogData {
    private String requestId;
    private String path;
    private String method;
    /**
     * Boxed Integer, so an unset code stays null instead of reading as 0.
     */
    private Integer statusCode;
    private String screen;
    private String title;
    private String message;

    public final String getRequestId() {
        return requestId;
    }

    public final String getPath() {
        return path;
    }

    public final String getMethod() {
        return method;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

}
