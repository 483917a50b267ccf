package app;

final class PropertyRunnable extends ReferenceRunnable {
    final TaskRunner owner;

    PropertyRunnable(TaskRunner runner) {
        super(runner, true);
        this.owner = runner;
    }

    @Override
    final void execute() {
        // Uses the construction-time timestamp, not the time of execution.
        ServiceProxy.wrap(TaskRunner.getService(this.owner)).apply(this.timestamp);
    }
}
