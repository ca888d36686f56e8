/*
 * Models the outcome of mapping an origin and a requested destination. The outcome is one of
 * these: navigate by directions, navigate by id with an optional pop and animation, report a
 * missing route, note a handled deep link, or clear the back stack. Voyage switches on the subtype
 * to decide what to do. Each subclass writes equals, hashCode and toString by hand, so instances
 * compare by their properties.
 */
package com.solsaren.poweredby.core.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import dosh.core.DoshAnimation
import dosh.core.model.UrlAction

sealed class VoyageMap {

    /**
     * Wraps generated NavDirections. Equality and hash follow the directions object alone.
     */
    class DirectionsFound(
        val directions: NavDirections
    ) : VoyageMap() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DirectionsFound) return false

            if (directions != other.directions) return false

            return true
        }

        override fun hashCode(): Int {
            return directions.hashCode()
        }

        override fun toString(): String {
            return "DirectionsFound(directions=$directions)"
        }
    }

    /**
     * Carries a description of the failed lookup. VoyageMapper treats any instance returned by its
     * common check as the signal to try the origin's own map.
     */
    class DirectionsNotFound(
        val message: String = ""
    ) : VoyageMap() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DirectionsNotFound) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "DirectionsNotFound(message=$message)"
        }
    }

    class DeepLinkHandled(
        val action: UrlAction?,
    ): VoyageMap() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkHandled) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            // A null action hashes to 0, consistent with equals treating two null actions as
            // equal.
            return action?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "DeepLinkHandled(action=$action)"
        }
    }

    /**
     * Navigation by resource id. When popBackStack is set, Voyage pops the current entry first,
     * and any animation other than NO_ANIMATION becomes NavOptions.
     */
    class DestinationIdFound(
        val id: Int,
        val bundle: Bundle? = null,
        val popBackStack: Boolean = false,
        val animation: DoshAnimation = DoshAnimation.NO_ANIMATION,
    ) : VoyageMap() {
        private val popAllBackStack: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DestinationIdFound) return false

            if (id != other.id) return false
            if (bundle != other.bundle) return false
            if (popBackStack != other.popBackStack) return false
            if (popAllBackStack != other.popAllBackStack) return false
            if (animation != other.animation) return false

            return true
        }

        override fun hashCode(): Int {
            // Each field is folded in with the multiply-by-31 step. For id 5, a null bundle and
            // popBackStack true, the running value before the animation is
            // (((5*31+0)*31+1)*31+0)*31 = 4618566, and the animation's hash is then added.
            var result = id.hashCode()
            result = 31 * result + (bundle?.hashCode() ?: 0)
            result = 31 * result + (if (popBackStack) 1 else 0)
            result = 31 * result + (if (popAllBackStack) 1 else 0)
            result = 31 * result + animation.hashCode()
            return result
        }

        override fun toString(): String {
            return "DestinationIdFound(id=$id, bundle=$bundle, popBackStack=$popBackStack, " +
                    "popAllBackStack=$popAllBackStack, animation=$animation)"
        }
    }

    /** Clears the back stack up to destination 0, not inclusive. */
    class ClearUpTo protected constructor() : VoyageMap() {
        /**
         * Carries no state, so any two instances are equal and share the hash 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClearUpTo) return false

            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ClearUpTo(destinationId=0, inclusive=false, nextDestination=null, nextFragmentId=null)"
        }
    }
}
