package o;

/** The presenter of the scan layout's binding; the binding's base calls none of its members. */
public class ScanPresenter {
}
