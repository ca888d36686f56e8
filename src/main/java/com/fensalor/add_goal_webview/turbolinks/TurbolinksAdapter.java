package com.fensalor.add_goal_webview.turbolinks;

/**
 * Callbacks of a {@link TurbolinksSession}: the visits it reports and the errors it meets.
 */
public interface TurbolinksAdapter {
    void onPageFinished();

    void onReceivedError(int errorCode);

    void pageInvalidated();

    void requestFailedWithStatusCode(int statusCode);

    void visitCompleted();

    void visitProposedToLocationWithAction(String location, String action);

    /** A link that leaves the flow, to be opened outside the web view. */
    void onGestureEvent(String location);
}
