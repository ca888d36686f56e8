/*
 * Turns an integer typeface attribute value from 0 to 3 into a font loaded from the app's assets.
 * Each loaded Typeface is kept in a static field and also cached in a SparseArray keyed by the
 * value, so later lookups skip the asset load. TypefaceTextView passes in the value it reads from
 * XML. Any other value throws IllegalArgumentException before anything is cached.
 */
package com.fensalor.common.ui.utils.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

@Deprecated
public class TypefaceManager {

    private static Typeface gtAmericaLight;
    private static Typeface gtAmericaRegular;
    private static Typeface gtAmericaBold;
    private static Typeface gtAmericaCompressedBold;

    /**
     * Cache keyed by attribute value. The 2 is only an initial capacity, and the array grows to
     * hold all four values.
     */
    private static final SparseArray<Typeface> mTypefaces = new SparseArray<>(2);

    public static Typeface obtainTypeface(Context context, int typefaceValue) throws IllegalArgumentException {
        // A hit returns at once. On a miss, for example value 2, the bold font is loaded or taken
        // from its static field, then stored under key 2 by the put below.
        Typeface typeface = mTypefaces.get(typefaceValue);
        if (typeface == null) {
            switch (typefaceValue) {
                case 0:
                    if (gtAmericaLight == null) {
                        gtAmericaLight = Typeface.createFromAsset(context.getAssets(), "fonts/GT-America-Standard-Light.otf");
                    }
                    typeface = gtAmericaLight;
                    break;
                case 1:
                    if (gtAmericaRegular == null) {
                        gtAmericaRegular = Typeface.createFromAsset(context.getAssets(), "fonts/GT-America-Standard-Regular.otf");
                    }
                    typeface = gtAmericaRegular;
                    break;
                case 2:
                    if (gtAmericaBold == null) {
                        gtAmericaBold = Typeface.createFromAsset(context.getAssets(), "fonts/GT-America-Standard-Bold.otf");
                    }
                    typeface = gtAmericaBold;
                    break;
                case 3:
                    if (gtAmericaCompressedBold == null) {
                        gtAmericaCompressedBold = Typeface.createFromAsset(context.getAssets(), "fonts/GT-America-Compressed-Bold.otf");
                    }
                    typeface = gtAmericaCompressedBold;
                    break;
                // Values outside 0 to 3 throw here, before the put, so the cache never holds an
                // entry for them.
                default:
                    throw new IllegalArgumentException("Unknown `typeface` attribute value " + typefaceValue);
            }
            mTypefaces.put(typefaceValue, typeface);
        }
        return typeface;
    }
}
