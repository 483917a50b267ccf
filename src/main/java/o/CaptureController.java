/*
 * Builds and wires a still-capture pipeline: a capture node fed by an image reader, a bundling
 * node, and a processing node whose conversion stages depend on the configured formats and effect.
 * The constructor links them through edges, so images and requests flow from capture to bundling
 * to processing. buildResult turns a picture request into per-stage camera configs plus a matching
 * processing request. dispatchRationale and dispatchDetach push requests and errors into the
 * capture input's edges. The constructor and every method first check that they run on the main
 * looper's thread and throw IllegalStateException otherwise.
 */
package o;

import android.graphics.Rect;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CaptureController {
    static final CaptureSupport LOCK = new CaptureSupport();
    /**
     * Base capture config unpacked from the pipeline config in the constructor; its template type
     * and parameters seed every per-stage config built in buildResult.
     */
    private final CaptureConfig options;
    public final CaptureNode node;
    /**
     * Capture input holding the reader surface, sizes, formats, capture callback and the request
     * and error edges that feed node.
     */
    public final CaptureNode.In session;
    public final ProcessingNode handler;
    public final BundlingNode callbacks;
    public final PipelineConfig config;

    /**
     * size and the input format option set the reader's dimensions and format; isVirtualCamera
     * forces the path that does not use a MetadataImageReader.
     */
    public CaptureController(PipelineConfig pipelineConfig,
                             Size size,
                             ImageEffect effect,
                             boolean isVirtualCamera) {
        ImageReaderProvider readerProvider;
        EffectProcessor effectProcessor;
        // Construction off the main looper's thread is refused by the final else branch, before
        // any state is touched.
        Thread thread = Looper.getMainLooper().getThread();
        Object obj = Thread.currentThread();
        if (thread == obj) {
            this.config = pipelineConfig;
            CaptureConfig.OptionUnpacker unpacker = pipelineConfig.getOptionUnpacker();
            // Without an unpacker the base capture config cannot be built, so construction fails
            // with the target name in the message.
            if (unpacker == null) {
                StringBuilder message = new StringBuilder();
                message.append("Implementation is missing option unpacker for ");
                message.append(pipelineConfig.getTargetName(pipelineConfig.toString()));
                throw new IllegalStateException(message.toString());
            }
            CaptureConfig.Builder builder = new CaptureConfig.Builder();
            unpacker.unpack(pipelineConfig, builder);
            this.options = builder.build();
            this.node = new CaptureNode();
            this.callbacks = new BundlingNode();
            // The I/O executor falls back to the shared default background executor, and
            // requireNonNull makes a null result fail here rather than inside the processing node.
            Executor executor = Objects.requireNonNull((Executor)
                    pipelineConfig.retrieveOption(PipelineConfig.OPTION_IO_EXECUTOR, BackgroundExecutors.defaultExecutor()));
            // A null effect leaves effectProcessor null, which later also skips the bitmap-effect
            // stage.
            if (effect != null) {
                effectProcessor = new EffectProcessor(effect);
            } else {
                effectProcessor = null;
            }
            this.handler = new ProcessingNode(executor, effectProcessor);
            // The input format is read without a default, so a null result would fail on unboxing.
            int inputFormat = pipelineConfig.getOptions().retrieveOption(PipelineConfig.OPTION_INPUT_FORMAT).intValue();
            Integer num = (Integer) pipelineConfig.retrieveOption(PipelineConfig.OPTION_BUFFER_FORMAT, null);
            // 256 == ImageFormat.JPEG
            int bufferFormat = num != null ? num.intValue() : 256;
            readerProvider = (ImageReaderProvider) pipelineConfig.retrieveOption(PipelineConfig.OPTION_READER_PROVIDER, null);
            CaptureInput captureInput =
                    new CaptureInput(size, inputFormat, bufferFormat, isVirtualCamera, readerProvider, new Edge<>(), new Edge<>());
            this.session = captureInput;

            // The capture node can be wired only once; an existing input or reader handle means it
            // was already configured.
            if (!(this.node.input == null
                    && this.node.readerHandle == null)) {
                throw new IllegalStateException("CaptureNode does not support recreation yet.");
            } else {
                this.node.input = captureInput;
                Size readerSize = this.session.getSize();
                int format = this.session.getInputFormat();
                ImageReaderProxy reader;
                EdgeListener<ProcessingRequest> requestListener;
                // A real camera with no reader provider gets a MetadataImageReader holding at most
                // 4 images. Its capture callback is stored on the session and later attached to
                // each capture config in buildResult, and requests go straight to the node.
                if (!this.session.isVirtualCamera()
                        && this.session.getReaderProvider() == null) {
                    MetadataImageReader metadataReader =
                            new MetadataImageReader(readerSize.getWidth(), readerSize.getHeight(), format, 4);
                    reader = metadataReader;
                    this.session.captureCallback = metadataReader.captureCallback;
                    requestListener = this.node::onRequestAvailable;
                } else {
                    // Virtual cameras or a supplied provider use the provider's reader or a plain
                    // ImageReader with at most 4 images. It is wrapped, and requests are routed
                    // through a listener that also holds the wrapped reader.
                    ImageReaderProvider provider = this.session.getReaderProvider();
                    int width = readerSize.getWidth();
                    int height = readerSize.getHeight();
                    ImageReaderProxy sourceReader;
                    if (provider != null) {
                        sourceReader = provider.createReader();
                    } else {
                        sourceReader =
                                new AndroidImageReaderProxy(
                                        ImageReader.newInstance(width, height, format, 4));
                    }
                    WrappedImageReader wrappedReader = new WrappedImageReader(sourceReader);
                    requestListener = new ReaderRequestListener(this.node, wrappedReader);
                    reader = wrappedReader;
                }
                // The reader must expose a surface; it becomes the capture target added to every
                // stage config.
                Surface surface = Objects.requireNonNull(reader.getSurface());
                // Setting the session surface a second time is refused.
                if (this.session.surface != null) {
                    throw new IllegalStateException("The surface is already set.");
                } else {
                    this.session.surface =
                            new CaptureSurface(
                                    surface,
                                    this.session.getSize(),
                                    this.session.getInputFormat());
                    this.node.readerHandle = new ReaderHandle(reader);
                    // Arriving images are delivered to the capture node on the callback executor.
                    reader.setOnImageAvailableListener(
                            new NodeImageListener(
                                    this.node), CallbackExecutors.callbackExecutor());
                    // Requests and errors pushed into the session edges by dispatchRationale and
                    // dispatchDetach reach the node through these two listeners.
                    this.session.getRequestEdge().listener =
                            requestListener;
                    this.session.getErrorEdge().listener =
                            this.node::onError;
                    // The capture output carries the session's input and output formats forward,
                    // and its image and request edges both feed the bundling node.
                    int captureInputFormat = this.session.getInputFormat();
                    int captureOutputFormat = this.session.getOutputFormat();
                    CaptureNode.Out captureOutput =
                            new CaptureOutput(new Edge<>(), new Edge<>(), captureInputFormat, captureOutputFormat);
                    this.node.output = captureOutput;
                    captureOutput.getImageEdge().listener =
                            new BundlingImageListener(this.callbacks);
                    captureOutput.getRequestEdge().listener =
                            new BundlingRequestListener(this.callbacks);
                    BundlingNode bundlingNode = this.callbacks;
                    // The bundling node's output becomes the processing input, which again
                    // inherits the same formats.
                    int processingInputFormat = captureOutput.getInputFormat();
                    int processingOutputFormat = captureOutput.getOutputFormat();
                    ProcessingNode.In processingInput =
                            new ProcessingInput(new Edge<>(), processingInputFormat, processingOutputFormat);
                    bundlingNode.output = processingInput;
                    ProcessingNode processingNode = this.handler;
                    processingNode.input = processingInput;
                    processingInput.getEdge().listener =
                            new ProcessingInputListener(this.handler);
                    // These conversion stages are always installed; bitmap conversion and the
                    // bitmap effect are added only under the conditions below.
                    processingNode.inputToPacket = new InputToPacket();
                    processingNode.packetToJpeg =
                            new PacketToJpeg(processingNode.quirks);
                    processingNode.jpegToDisk = new JpegToDisk();
                    processingNode.bitmapToJpeg = new BitmapToJpeg();
                    processingNode.jpegToImage = new JpegToImage();
                    processingNode.imageToResult = new ImageToResult();
                    // 35 == ImageFormat.YUV_420_888
                    if (processingInput.getOutputFormat() == 35
                            || processingNode.effectProcessor != null
                            || processingNode.bitmapRequired) {
                        processingNode.imageToBitmap =
                                new ImageToBitmap();
                    }
                    // The bitmap-effect stage exists only when an effect was passed to the
                    // constructor.
                    EffectProcessor configuredEffect = processingNode.effectProcessor;
                    if (configuredEffect != null) {
                        processingNode.bitmapEffect =
                                new BitmapEffect(configuredEffect);
                    }
                }
            }
        } else {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * Reports the capture node's capacity, and only on the main thread.
     */
    public final int getState() {
        Thread thread = Looper.getMainLooper().getThread();
        Object obj = Thread.currentThread();
        if (thread == obj) {
            return this.node.getCapacity();
        }
        throw new IllegalStateException("Not in application's main thread");
    }

    /**
     * Builds one CaptureConfig per stage of the configured bundle, which defaults to a single
     * DefaultStage. All configs go into one camera request, paired with a processing request that
     * carries the same bundle, output options, crop, rotation, quality, transform, callback and
     * future.
     */
    final Pair<CameraRequest, ProcessingRequest> buildResult(PictureRequest request,
                                                             PictureCallback callback, CaptureFuture<Void> future) {
        Thread thread = Looper.getMainLooper().getThread();
        Object obj = Thread.currentThread();
        if (thread == obj) {
            PipelineConfig pipelineConfig = this.config;
            CaptureBundles.StageBundle defaultBundle = new
                    CaptureBundles.StageBundle(Arrays.asList(new CaptureStage.DefaultStage()));
            CaptureBundle bundle = Objects.requireNonNull((CaptureBundle)
                    pipelineConfig.retrieveOption(PipelineConfig.OPTION_CAPTURE_BUNDLE,
                            defaultBundle));
            ArrayList<CaptureConfig> arrayList = new ArrayList<>();
            // Every stage uses the same bundle hash code as its tag key; only the stage id stored
            // under it differs.
            int hashCode = bundle.hashCode();
            Iterator<CaptureStage> it = Objects.requireNonNull(bundle.getCaptureStages())
                    .iterator();
            while (it.hasNext()) {
                CaptureStage stage = it.next();
                CaptureConfig.Builder builder = new CaptureConfig.Builder();
                // Merges run in this order: base parameters, then the request's session callbacks,
                // then the JPEG options, and finally the stage's own parameters.
                builder.templateType = this.options.templateType;
                builder.merge(this.options.parameters);
                builder.merge(request.getSessionCallbacks());
                builder.surfaces.add(
                        Objects.requireNonNull(this.session.surface));
                // Rotation and JPEG quality are set only when the reader's input format is JPEG
                // (256).
                if (this.session.getInputFormat() == 256) {
                    // Rotation is inserted unless a RotationQuirk is present and does not support
                    // the rotation option.
                    if ((RotationQuirk) DeviceQuirks.get(RotationQuirk.class) == null
                            || RotationQuirk.isOptionSupported(CaptureConfig.OPTION_ROTATION)) {
                        builder.parameters.insertOption(CaptureConfig.OPTION_ROTATION, request.getRotationDegrees());
                    }
                    // With an in-memory callback and cropMatches true, capture mode 0 gives
                    // quality 100 and any other mode gives 95; otherwise the request's own JPEG
                    // quality is used. For example, an in-memory callback, matching crop and mode
                    // 1 give 95.
                    boolean hasInMemoryCallback = request.getInMemoryCallback() != null;
                    boolean cropMatches = CropUtils.getScaledTouchSlop(request.getCropRegion(), this.session.getSize());
                    builder.parameters.insertOption(
                            CaptureConfig.OPTION_JPEG_QUALITY, Integer.valueOf(hasInMemoryCallback & cropMatches ? request.getCaptureMode() != 0 ? 95 : 100 : request.getJpegQuality()));
                }
                builder.merge(stage.getCaptureConfig().parameters);
                builder.tagBundle.putTag(String.valueOf(hashCode), stage.getId());
                // The session's capture callback is added to each config, and the contains check
                // keeps it from being listed twice.
                CaptureCallback captureCallback = this.session.captureCallback;
                if (!builder.captureCallbacks.contains(captureCallback)) {
                    builder.captureCallbacks.add(captureCallback);
                }
                arrayList.add(builder.build());
            }
            // All stage configs go out in one camera request that shares the caller's callback.
            CameraRequest cameraRequest =
                    new CameraRequest(arrayList, callback);
            PictureCapture.OutputOptions outputOptions = request.getOutputOptions();
            Rect rect = request.getCropRegion();
            int rotation = request.getRotationDegrees();
            int quality = request.getJpegQuality();
            return new Pair<>(cameraRequest, new ProcessingRequest(bundle, outputOptions,
                    rect, rotation, quality, request.getTransformMatrix(), callback, future));
        } else {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * Pushes a processing request into the session's request edge, which reaches the listener
     * chosen in the constructor.
     */
    final void dispatchRationale(ProcessingRequest request) {
        Thread thread = Looper.getMainLooper().getThread();
        Thread thread2 = Thread.currentThread();
        if (thread == thread2) {
            this.session.getRequestEdge().accept(request);
        } else {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * Pushes an error into the session's error edge, which forwards it to the capture node's
     * onError.
     */
    final void dispatchDetach(CaptureError error) {
        Thread thread = Looper.getMainLooper().getThread();
        Object obj = Thread.currentThread();
        if (thread == obj) {
            this.session.getErrorEdge().accept(error);
        } else {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
