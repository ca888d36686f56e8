package melletec;

import androidx.annotation.NonNull;

import melletec.models.TestTrackException;

/**
 * Told once when a config load or visitor refresh ends.
 */
public interface TestTrackCallback {
    void onSuccess();

    void onError(@NonNull TestTrackException e);
}
