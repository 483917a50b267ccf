/*
 * Maps any input to the result currently held in the controller's state, ignoring the value passed
 * in.
 */
package o;

public final class ControllerMapper
  implements Mapper
{
  public final Controller controller;
  
  @Override
  public final Result map(Object value)
  {
    Controller currentController = controller;
    return currentController.state.getResult();
  }
  
  public ControllerMapper(Controller controller)
  {
    this.controller = controller;
  }
}
