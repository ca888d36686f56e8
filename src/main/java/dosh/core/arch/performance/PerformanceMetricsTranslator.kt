/*
 * Maps each phase the performance inspector times onto the analytics spec's phase of the same
 * name, one to one.
 */
package dosh.core.arch.performance

import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.OperationPhase

/**
 * Maps the phases the performance inspector measures to the phases of the analytics spec.
 */
class PerformanceMetricsTranslator {
    /**
     * With no else branch, adding an OperationPhase value stops this from compiling until it gets
     * a mapping.
     */
    fun translateOperationPhase(operation: OperationPhase): MetricsSpec.Phase? = when (operation) {
        OperationPhase.PRESENTATION -> MetricsSpec.Phase.PRESENTATION
        OperationPhase.PARSE_FEED_RESPONSE -> MetricsSpec.Phase.PARSE_FEED_RESPONSE
        OperationPhase.UPDATE_FEED_APP_STATE -> MetricsSpec.Phase.UPDATE_FEED_APP_STATE
        OperationPhase.UPDATE_FEED_VIEW_MODEL -> MetricsSpec.Phase.UPDATE_FEED_VIEW_MODEL
        OperationPhase.MAIN_FEED_RENDER -> MetricsSpec.Phase.MAIN_FEED_RENDER
    }
}
