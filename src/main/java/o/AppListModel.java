package o;

/** The model of the app list layout's binding; the binding's base reads none of its members. */
public class AppListModel {
}
