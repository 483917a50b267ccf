package app;

/** The drawer state of the menu layout's binding; the binding's base reads none of its members. */
public class Drawer {
}
