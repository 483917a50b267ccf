/*
 * Holds an executor, a data provider, a policy set and a chain of Operation stages that convert
 * image packets between bytes, bitmaps and results. The constructor chooses the executor from the
 * policies. transcode runs packet bytes through the bitmap decode, an optional bitmap stage and a
 * final encode stage, in that order.
 */
package o;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ResourceLoader {
    final Executor executor;
    final boolean enabled;
    final DataProvider function;
    final PolicySet settings;

    abstract static class Limits {
        abstract Channel<Output> getOutputChannel();

        abstract int getInputFormat();

        abstract int getOutputFormat();
    }

    abstract static class Output {
        abstract ImageFrame getImage();

        abstract PendingRequest getRequest();
    }

    ResourceLoader(Executor backgroundExecutor, DataProvider dataProvider) {
        this(backgroundExecutor, dataProvider, Policies.getAll());
    }

    private ResourceLoader(Executor backgroundExecutor, DataProvider dataProvider, PolicySet policies) {
        // When a SequentialExecutionPolicy is found, tasks posted to executor run one after
        // another through a SequentialExecutor wrapper. Otherwise the background executor is used
        // directly.
        if (Policies.find(SequentialExecutionPolicy.class) != null) {
            this.executor = new SequentialExecutor(backgroundExecutor);
        } else {
            this.executor = backgroundExecutor;
        }
        this.function = dataProvider;
        this.settings = policies;
        this.enabled = policies.contains(ProcessingEnabledPolicy.class);
    }

    Limits requestEncoder;
    Operation<Output, Packet<ImageFrame>> bytesToResult;
    Operation<Packet<byte[]>, Packet<ImageFrame>> resultStage;
    Operation<Packet<byte[]>, Packet<Bitmap>> bytesToBitmap;
    Operation<Packet<Bitmap>, Packet<Bitmap>> bitmapStage;
    Operation<EncodeStep.Input, Packet<byte[]>> finalStage;
    Operation<DecodeStep.Input, Packet<byte[]>> bytesDecoder;
    Operation<ResultStep.Input, Capture.Result> stageFactory;
    Operation<Packet<ImageFrame>, ImageFrame> frameUnpacker;

    final Packet<byte[]> transcode(Packet<byte[]> input, int inOffset) throws ProcessingException {
        // Only packets whose format is 256 are accepted; any other format throws
        // IllegalStateException before any stage runs.
        if (input.getFormat() != 256) {
            throw new IllegalStateException((String) null);
        }
        Packet<Bitmap> output = this.bytesToBitmap.apply(input);
        // bitmapStage is optional; when it is null, the decoded bitmap goes straight to the final
        // encoder.
        if (this.bitmapStage != null) {
            output = this.bitmapStage.apply(output);
        }
        return this.finalStage.apply(new EncodeStepInput(output, inOffset));
    }
}
