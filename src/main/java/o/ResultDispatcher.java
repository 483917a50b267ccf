/*
 * Listener that hands each Output to the loader's executor as a ProcessOutputTask, unless the
 * callback of the output's request reports it aborted.
 */
package o;

public final class ResultDispatcher implements ValueListener {
    public final ResourceLoader loader;

    public ResultDispatcher(ResourceLoader loader) {
        this.loader = loader;
    }

    @Override // o.ValueListener
    public final void accept(Object obj) {
        ResourceLoader resourceLoader = this.loader;
        ResourceLoader.Output output = (ResourceLoader.Output) obj;
        if (!output.getRequest().callback.isAborted()) {
            resourceLoader.executor.execute(new ProcessOutputTask(resourceLoader, output));
        }
    }
}
