package unnamed;

// Callback that receives two byte arrays

public interface BytePairCallback {
    /**
     * Receives both byte arrays together in a single call.
     */
    void consume(byte[] data1, byte[] data2);
}
