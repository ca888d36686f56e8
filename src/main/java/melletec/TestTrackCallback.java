package melletec;

import melletec.models.TestTrackException;

/**
 * Told once when a config load or visitor refresh ends.
 */
public interface TestTrackCallback {
    void onSuccess();

    void onError(TestTrackException e);
}
