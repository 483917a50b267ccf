/*
 * Holds a processor input and a fixed result type of 1 as a ProcessorCallback.
 */
package o;

public final class ProcessorRequest implements ProcessorCallback {
    private final ProcessorInput mConfig;
    private final int mResultType;

    public ProcessorRequest(ProcessorInput processorInput) {
        this.mConfig = processorInput;
        this.mResultType = 1;
    }
}
