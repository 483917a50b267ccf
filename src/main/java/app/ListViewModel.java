package app;

/** The model the list screen's layout declares as its variable (id 20); the screen's binding reads none of its members. */
public class ListViewModel {
}
