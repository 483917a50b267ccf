/*
 * Links one input edge to several output edges, one per item. link builds a fresh EdgeMap with a
 * derived edge for each request item, submits a task from the input edge to the pipeline with a
 * listener over that map, then links each output so finished results reach pipeline.onResult. The
 * map and its edges are shared with close listeners. link, linkOutputs and linkOutput each call
 * ThreadChecks.checkMain before touching edge state.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EdgeLinker {
    /**
     * Passed to the input task, and to each output only when the input edge's cancellable flag is
     * set.
     */
    final Cancellable cancellable;
    EdgeMap edges;
    public final Pipeline pipeline;
    private Request request;

    public abstract static class Item {
        abstract UUID getId();

        public abstract Rect getCropRect();

        public abstract int getFormat();

        public abstract int getRotation();

        public abstract Size getSize();

        public abstract int getWidth();

        public abstract boolean isMirrored();
    }

    public abstract static class Request {
        public abstract Edge getEdge();

        public abstract List<Item> getItems();
    }

    public EdgeLinker(Cancellable cancellable, Pipeline pipeline) {
        this.cancellable = cancellable;
        this.pipeline = pipeline;
    }

    public final EdgeMap link(Request request) {
        ThreadChecks.checkMain();
        // Each call replaces the stored request and edge map.
        this.request = request;
        this.edges = new EdgeMap();
        Edge edge = request.getEdge();
        for (Item item : request.getItems()) {
            this.edges.put(item, createEdge(edge, item));
        }
        // The input task is submitted only after the map is complete, so its listener gets every
        // item's edge, and outputs are linked after that.
        submitInput(edge, edges);
        linkOutputs(edge, edges);
        return this.edges;
    }

    private static Edge createEdge(Edge consumerEdge, Item item) {
        Rect cropRect = item.getCropRect();
        int rotation = item.getRotation();
        boolean mirrored = item.isMirrored();
        // A copy, so postConcat leaves the input edge's matrix unchanged.
        Matrix matrix = new Matrix(consumerEdge.matrix);
        matrix.postConcat(TransformHelper.createTransformWithFlip(new RectF(cropRect), TransformHelper.toRectF(item.getSize()), rotation, mirrored));
        // A 1920x1080 crop rotated by 90 becomes 1080x1920 and is accepted for a 1080x1920 item;
        // the same crop unrotated would reach the throw below.
        if (TransformHelper.aspectRatioMatches(TransformHelper.rotateRectSize(cropRect, rotation), item.getSize())) {
            ResolutionProvider.Builder factory = consumerEdge.resolutionProvider.getFactory();
            Size size = item.getSize();
            // The new offset subtracts the item rotation (an offset of 90 with rotation 90 gives
            // 0), and the last flag is the exclusive or of the input edge's rotation field and the
            // item's mirroring.
            return new Edge(item.getWidth(), item.getFormat(), factory.createResolution(size).build(), matrix, false, TransformHelper.toRect(item.getSize()), consumerEdge.offset - rotation, -1, consumerEdge.rotation != mirrored);
        }
        throw new IllegalArgumentException();
    }

    private void submitInput(Edge producerEdge, Map<Item, Edge> map) {
        TaskBuilder task = producerEdge.createTask(cancellable);
        // Registered before submission on a direct executor, so the listener runs on whichever
        // thread completes the task.
        task.addListener(ExecutorHelper.directExecutor(), new MapListener(map));
        try {
            if (false) {
                throw (CheckedException) null;
            }
            pipeline.submit(task);
        } catch (CheckedException ignored) {
        }
    }

    private void linkOutputs(Edge consumerEdge, Map<Item, Edge> map) {
        for (Map.Entry<Item, Edge> entry : map.entrySet()) {
            // Linked once now, and again from the close listener registered below for the same
            // entry.
            linkOutput(consumerEdge, entry);
            Edge value = entry.getValue();
            Runnable runnable = () -> linkOutput(consumerEdge, entry);
            ThreadChecks.checkMain();
            if (!value.closed) {
                value.closeListeners.add(runnable);
            } else {
                throw new IllegalStateException("Edge is already closed.");
            }
        }
    }

    void linkOutput(Edge edge, Map.Entry<Item, Edge> entry) {
        Edge value = entry.getValue();
        // Resolution is read from the input edge's provider when linking happens, not when the
        // output edge was created.
        Size resolution = edge.resolutionProvider.getResolution();
        int format = entry.getKey().getFormat();
        Rect cropRect = entry.getKey().getCropRect();
        int rotation = entry.getKey().getRotation();
        boolean mirrored = entry.getKey().isMirrored();
        // The output gets this linker's cancellable only when the input edge allows it; otherwise
        // null is passed.
        Cancellable cancellable = edge.cancellable ? this.cancellable : null;
        ThreadChecks.checkMain();
        if (!value.closed) {
            if (!value.consumed) {
                // Set before the surface arrives, so a second link attempt fails at once even
                // while the first output is still pending.
                value.consumed = true;
                Edge.FrameSource frameSource = value.frameSource;
                // When the surface future completes, createOutput builds the output from that
                // surface, and the result is then passed to pipeline.onResult.
                SurfaceFutures.addCallback(SurfaceFutures.transform(frameSource.getSurface(),
                        surface -> value.createOutput(frameSource, format, resolution, cropRect, rotation, mirrored, cancellable, surface),
                        ExecutorHelper.directExecutor()), new ResultConsumer() {
                    @Override // o.ResultConsumer
                    public final void onError(Throwable error) {
                    }

                    @Override // o.ResultConsumer
                    public final void accept(Object result) {
                        ResultValue resultValue = (ResultValue) result;
                        try {
                            if (false) {
                                throw (CheckedException) null;
                            }
                            EdgeLinker.this.pipeline.onResult(resultValue);
                        } catch (CheckedException ignored) {
                        }
                    }
                }, ExecutorHelper.directExecutor());
            } else {
                throw new IllegalStateException("Consumer can only be linked once.");
            }
        } else {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    public static final class EdgeMap extends HashMap<Item, Edge> {
    }
}
