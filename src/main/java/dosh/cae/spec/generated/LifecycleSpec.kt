/*
 * Holds only the widget styles: grid, vertical list or horizontal list.
 */
package dosh.cae.spec.generated

object LifecycleSpec {
    enum class WidgetStyle { GRID, VERTICAL_LIST, HORIZONTAL_LIST }
}
