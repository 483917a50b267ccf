package o;

/**
 * The model that o.ReportActionBinding is bound to; no file reads a member of it.
 */
public class ReportActionModel {
}
