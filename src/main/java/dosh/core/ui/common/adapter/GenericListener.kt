package dosh.core.ui.common.adapter

/**
 * Hears the taps on a generic adapter's items. A holder hands its bound item over on each click.
 */
interface GenericListener<WRAPPER> {
    fun onItemClicked(wrapperItem: WRAPPER) {}
}
