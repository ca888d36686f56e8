// Stand-in for androidx.browser's custom-tab intent (the browser library is not served by the
// registries this build reaches): a VIEW intent for the browser, with the toolbar colour as an
// extra, as the library builds it.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final int SHARE_STATE_OFF = 2;
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    public static final String EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE";

    public final Intent intent;
    public final Bundle startAnimationBundle;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
        this.startAnimationBundle = null;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
            intent.putExtra(EXTRA_SESSION, (Bundle) null);
        }

        public Builder setToolbarColor(int color) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
            return this;
        }

        public Builder setShareState(int shareState) {
            intent.putExtra(EXTRA_SHARE_STATE, shareState);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
