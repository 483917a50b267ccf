package app;

/**
 * The status fields of a service answer: its status flag, code and description.
 */
public class ApiStatus {
  public boolean status;
  public int statusCode;
  public String statusDescription;
}
