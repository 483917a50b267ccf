/*
 * Holds execution settings as public mutable fields: a scheduler, a priority, an error receiver, a
 * state factory and an executor.
 */
package app;

import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class ExecutionSettings {
   public StateScheduler scheduler;
   public int priority;
   public Receiver<Throwable> errorHandler;
   public StateFactory factory;
   public Executor executor;

   static {
      // The list is built and discarded.
      Arrays.asList(1, 2, 3, 7);
   }
}
