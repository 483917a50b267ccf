package o;

import java.util.concurrent.Executor;

/**
 * Defines the option key under which the {@link Executor} for IO tasks is stored.
 */
public interface IoExecutorKey extends OptionHolder {

    Options.Key<Executor> IO_EXECUTOR =
            new SimpleKey<>(
                    "camerax.core.io.ioExecutor", Executor.class, null);
}
