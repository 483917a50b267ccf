package o;

class createDummy extends NodeSerialization {
    protected final setFilteredProperties properties;

    createDummy(setFilteredProperties setfilteredproperties) {
        // Java runs super first, so a null argument fails here before validate is reached.
        super(setfilteredproperties.addOnContextAvailableListener());
        addOrReplaceProperty.validate(setfilteredproperties);
        this.properties = setfilteredproperties;
    }
}
