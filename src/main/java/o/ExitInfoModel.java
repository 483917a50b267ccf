package o;

/** The container variable of o.ProgressTabsBinding; the base reads none of its members. */
public class ExitInfoModel {
}
