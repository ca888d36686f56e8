package melletec.analytics;

/**
 * Interface for an analytics SDK to implement in order to receive Android Test Track data.
 */
public interface AnalyticsProvider {
}
