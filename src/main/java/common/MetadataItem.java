package common;

/** The model of the document metadata layout's binding; the binding's base reads none of its members. */
public class MetadataItem {
}
