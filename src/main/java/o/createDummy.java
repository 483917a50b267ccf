package o;

import com.google.android.gms.common.internal.Preconditions;

class createDummy extends NodeSerialization {
    protected final setFilteredProperties properties;

    createDummy(setFilteredProperties setfilteredproperties) {
        // Java runs super first, so a null argument fails here before checkNotNull is reached.
        super(setfilteredproperties.addOnContextAvailableListener());
        Preconditions.checkNotNull(setfilteredproperties);
        this.properties = setfilteredproperties;
    }
}
