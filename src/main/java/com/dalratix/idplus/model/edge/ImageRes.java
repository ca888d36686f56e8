/*
 * Immutable pair of ints w and h with value-based equality, hashing and a readable text form.
 */
package com.dalratix.idplus.model.edge;


import com.dalratix.idplus.DebugLog;

public final class ImageRes {

    public final int h;
    public final int w;

    public ImageRes(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ImageRes) {
            ImageRes res = (ImageRes) other;
            if (this.w == res.w && this.h == res.h) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is h + 31*w; w=2, h=3 gives 65
        // while w=3, h=2 gives 95, so swapped pairs usually hash differently.
        return Integer.hashCode(h) + (Integer.hashCode(w) * 31);
    }

    public final String toString() {
        StringBuilder sb = DebugLog.builder("ImageRes(w=");
        sb.append(w);
        sb.append(", h=");
        return sb.append(h).append(")").toString();
    }
}
