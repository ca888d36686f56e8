package dosh.core

import dosh.core.R

/**
 * The enter, exit, pop-enter and pop-exit animations of a navigation between SDK screens. 0 means
 * no animation for that step.
 */
enum class DoshAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
    NO_ANIMATION(0, 0, 0, 0),
    FADE(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
    TRANSFER(R.anim.transfer, 0, 0, R.anim.transfer),
    SLIDE_IN_RIGHT_OUT_LEFT(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
}
