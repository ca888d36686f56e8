/*
 * Carries an optional avatar image together with a toast to show.
 */
package dosh.core.model.user

import dosh.core.model.Image
import dosh.core.model.Toast

data class AvatarUpdate(
    val image: Image?,
    val toast: Toast
)
