// Stand-in for androidx.browser's custom-tab service names (the browser library is not served by
// the registries this build reaches).
package androidx.browser.customtabs;

public final class CustomTabsService {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private CustomTabsService() {
    }
}
