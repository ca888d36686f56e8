/*
 * Read-only map from string keys to experiments, empty by default.
 */
package dosh.core.redux.appstate

import dosh.core.model.Experiment

data class ExperimentsAppState(
    val experimentsMap: Map<String, Experiment> = emptyMap()
)
