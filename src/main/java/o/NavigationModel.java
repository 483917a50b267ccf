package o;

/** The model variable (id 20) of the navigation layout's binding. */
public interface NavigationModel {
}
