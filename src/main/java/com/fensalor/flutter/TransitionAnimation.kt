/*
 * Bundles the four animation resources a screen transition uses: enter and exit for the forward
 * move, popEnter and popExit for the reverse. Each constant is parcelled as its name, and CREATOR
 * restores it with valueOf.
 */
package com.fensalor.flutter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AnimRes
import com.fensalor.R

enum class TransitionAnimation(
    @AnimRes val enterResId: Int,
    @AnimRes val exitResId: Int,
    @AnimRes val popEnterResId: Int,
    @AnimRes val popExitResId: Int
) : Parcelable {

    /**
     * The incoming screen slides in from the right while the current one stays; on pop the order
     * is mirrored, so the top screen slides out to the right over a still screen.
     */
    PUSH(
        enterResId = R.anim.slide_in_from_right,
        exitResId = R.anim.stay,
        popEnterResId = R.anim.stay,
        popExitResId = R.anim.slide_out_to_right
    ),
    /**
     * Same pattern as PUSH along the bottom edge.
     */
    PRESENT(
        enterResId = R.anim.slide_in_from_bottom,
        exitResId = R.anim.stay,
        popEnterResId = R.anim.stay,
        popExitResId = R.anim.slide_out_to_bottom
    ),
    /**
     * The only entry where both screens animate at once, one fading in while the other fades out.
     */
    FADE(
        enterResId = R.anim.fade_in,
        exitResId = R.anim.fade_out,
        popEnterResId = R.anim.fade_in,
        popExitResId = R.anim.fade_out
    ),
    /**
     * Uses stay for all four slots, so neither screen visibly moves.
     */
    NONE(
        enterResId = R.anim.stay,
        exitResId = R.anim.stay,
        popEnterResId = R.anim.stay,
        popExitResId = R.anim.stay
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitionAnimation> = object : Parcelable.Creator<TransitionAnimation> {
            override fun createFromParcel(parcel: Parcel): TransitionAnimation {
                // A name not in this enum makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransitionAnimation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
