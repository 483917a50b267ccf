/*
 * Task provider that creates a capture callback bound to the source, records it in the shared
 * callbacks list and posts it through the scheduler on the main executor, then returns the fixed
 * string "waitForCaptureResult".
 */
package o;

import java.util.List;

public final class JsonAutoDetect
  implements Tasks.Provider
{
  public final Controller controller;
  public final Scheduler scheduler;
  public final List callbacks;
  
  @Override
  public final Object provide(Tasks.Source source)
  {
    Controller currentController = controller;
    Scheduler currentScheduler = scheduler;
    List callbackList = callbacks;
    CaptureCallback callback = new CaptureCallback(currentController, source, currentScheduler);
    // The callback is added to the list before posting, so it is already tracked if it runs right
    // away.
    callbackList.add(callback);
    ((Dispatcher)currentScheduler).post(MainExecutors.mainExecutor(), callback);
    return "waitForCaptureResult";
  }
  
  public JsonAutoDetect(Controller controller, Scheduler scheduler, List callbacks)
  {
    this.controller = controller;
    this.scheduler = scheduler;
    this.callbacks = callbacks;
  }
}
