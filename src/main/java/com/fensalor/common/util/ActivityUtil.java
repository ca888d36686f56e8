/*
 * Opens external targets from any Context. A web address opens in a Custom Tab when some installed
 * browser offers the tab service; otherwise it opens in any activity that handles a view intent.
 * There are also dial and share-as-email intents. buildUrlAndOpenChromeTab checks for handlers
 * through DeviceUtil and, if there are none, shows a BetterAlert built by AlertHelper. The dial
 * and email methods fall back to a toast. Each method needs a Context that can start activities.
 */
package com.fensalor.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.ContextCompat;

import com.fensalor.R;

import java.util.List;

public final class ActivityUtil {

    /**
     * A leading slash marks a site-relative path, so "/help" becomes the fixed https origin plus
     * "/help"; other strings pass through unchanged. url must not be null.
     */
    public static void buildUrlAndOpenChromeTab(String url, Context context) {
        if (url.startsWith("/")) {
            url = "https://www.acme.example" + url;
        }
        final PackageManager packageManager = context.getPackageManager();
        boolean isChromeCustomTabsSupported = false;

        // Lists every activity that can view a plain http address, i.e. the installed browsers;
        // the address only serves as a probe.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> packagesSupportingCustomTabs = packageManager.queryIntentActivities(activityIntent, 0);

        // A browser supports Custom Tabs if it also exposes a service for the connection action;
        // the first match is enough, so the loop stops there. An empty list leaves the flag false.
        for (ResolveInfo info : packagesSupportingCustomTabs) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                isChromeCustomTabsSupported = true;
                break;
            }
        }

        if (isChromeCustomTabsSupported) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

            // The color resource is resolved to an ARGB int before the builder gets it.
            intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.bmtWhite));

            CustomTabsIntent customTabsIntent = intentBuilder.build();
            Uri handlerUrl = Uri.parse(url);
            customTabsIntent.intent.setData(handlerUrl);
            // Starting an activity from a non-Activity context, such as the application context,
            // needs the new-task flag; an Activity context keeps the tab in its own task.
            if (!(context instanceof Activity)) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // This fallback adds the new-task flag whatever the context type.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (DeviceUtil.canIntentBeHandled(intent, context)) {
                context.startActivity(intent);
            } else {
                // With no handler at all, an error alert with only a close button appears; its
                // listener cancels the dialog, and BetterAlert's own click handler dismisses only
                // if it is still showing.
                AlertHelper alertHelper = new AlertHelper(context);

                final BetterAlert betterAlert = alertHelper.get(
                        context.getString(R.string.something_went_wrong),
                        context.getString(R.string.device_action_support_error_message),
                        context.getString(R.string.close),
                        null,
                        null);
                betterAlert.setPositiveActionListener(v -> betterAlert.cancel());
                betterAlert.show();
            }
        }
    }

    public static void callPhoneNumber(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call; the number is appended as given, without formatting.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        if (DeviceUtil.canIntentBeHandled(intent, context)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Device doesn't support this action", Toast.LENGTH_LONG).show();
        }
    }

    public static void sendEmailWithSubject(Context context, String sendToEmail, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{sendToEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("text/plain");

        if (DeviceUtil.canIntentBeHandled(intent, context)) {
            // The chooser, with an empty title, lets the user pick among all apps that accept a
            // plain text send.
            context.startActivity(Intent.createChooser(intent, ""));
        } else {
            Toast.makeText(context, "Device doesn't support this action", Toast.LENGTH_LONG).show();
        }
    }
}
