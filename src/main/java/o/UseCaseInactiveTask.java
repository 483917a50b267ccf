/*
 * Marks a named use case inactive on a UseCaseCamera. It updates the camera's attachState for that
 * id and then calls updateSessionConfig.
 */
package o;

public final class UseCaseInactiveTask implements Runnable {
  public final UseCaseCamera target;
  public final String useCase;

  @Override
  public final void run() {
    UseCaseCamera camera = this.target;
    String useCaseId = this.useCase;
    StringBuilder message = new StringBuilder();
    message.append("Use case ");
    message.append(useCaseId);
    message.append(" INACTIVE");
    message.toString();
    camera.toString();
    // The attach state is changed first, so updateSessionConfig runs against the inactive use
    // case.
    camera.attachState.setUseCaseInactive(useCaseId);
    camera.updateSessionConfig();
  }

  public UseCaseInactiveTask(UseCaseCamera target, String useCase) {
    this.target = target;
    this.useCase = useCase;
  }
}
