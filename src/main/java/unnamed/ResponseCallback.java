package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a {@link NetworkCall}.
 */
public interface ResponseCallback {
    /**
     * Called when the call failed with an I/O error.
     */
    public void onFailure(NetworkCall call, IOException e);

    /**
     * Called with the response of the call.
     */
    public void onResponse(NetworkCall call, NetworkResponse response);
}
