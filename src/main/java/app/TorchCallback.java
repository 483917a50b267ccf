/*
 * Callback handler that schedules the controller's enableTorch on the controller's executor with
 * the incoming event and a fixed on/off flag. It then returns a label describing the request.
 */
package app;

public final class TorchCallback implements CallbackAdapter.Handler {
    public final TorchController controller;
    public final boolean enabled;
    
    @Override
    public final Object handle(CallbackAdapter.Event event) {
        TorchController torchController = controller;
        boolean enable = enabled;
        // enableTorch runs later on the executor, so the returned label, for example "enableTorch:
        // true", describes the request and not its outcome.
        torchController.executor.execute(() -> torchController.enableTorch(event, enable));
        StringBuilder sb = new StringBuilder("enableTorch: ");
        sb.append(enable);
        return sb.toString();
    }
    
    public TorchCallback(TorchController torchController, boolean enabled) {
        this.controller = torchController;
        this.enabled = enabled;
    }
}
