/*
 * Checks whether any activity can handle an intent. It also builds a readable device name from the
 * build's manufacturer and model, title-casing words with capitalize.
 */
package com.fensalor.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

import timber.log.Timber;

public class DeviceUtil {
    /**
     * Any exception from the package manager is logged and reported as false, so callers treat it
     * as no handler.
     */
    public static boolean canIntentBeHandled(Intent intent, Context context) {
        try {
            List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
            return handlers.size() > 0;
        } catch (Exception e) {
            Timber.e(e, "exception getting intent handler list");
            return false;
        }
    }

    // Title-cases the first character after each delimiter and at the start of the string
    public static String capitalize(final String str, final char... delimiters) {
        // Empty input or no delimiters returns str unchanged. Other characters are kept as they
        // are, never lowercased: capitalize("ab cD", ' ') gives "Ab CD", and delimiters are copied
        // through.
        final int delimLen = delimiters.length;
        if (str.length() == 0 || delimLen == 0) {
            return str;
        }
        final int strLen = str.length();
        final StringBuilder buffer = new StringBuilder(strLen);
        boolean capitalizeNext = true;
        for (int i = 0; i < strLen; i++) {
            final char ch = str.charAt(i);
            boolean isDelimiter = false;
            for (final char delimiter : delimiters) {
                if (ch == delimiter) {
                    isDelimiter = true;
                    break;
                }
            }
            if (isDelimiter) {
                buffer.append(ch);
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer.append(Character.toTitleCase(ch));
                capitalizeNext = false;
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A null manufacturer or model yields an empty name instead of an exception.
        if (model == null || manufacturer == null) {
            return "";
        }

        // The check is case-sensitive. For manufacturer "maker" and model "maker x1", the model
        // alone is used and becomes "Maker X1", so the brand is not repeated. With model "x1", the
        // result is "Maker x1", since only the manufacturer is capitalized.
        if (model.startsWith(manufacturer)) {
            return capitalize(model, ' ');
        } else {
            return capitalize(manufacturer, ' ') + " " + model;
        }
    }
}
