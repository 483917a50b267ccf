package app;

/** The model of the labelled details layout's binding; the binding's base reads none of its members. */
public class DetailsModel {
}
