/*
 * Pairs the visitor with each split's variant-to-weight map, keyed by split name.
 */
package melletec.models

data class AppVisitorConfig(val visitor: Visitor, val splits: Map<String, Map<String, Int>>)
