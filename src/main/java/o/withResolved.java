package o;

final class withResolved extends referenceValue {
    final deserializeObjectAtName name;

    final boolean flag;

    withResolved(deserializeObjectAtName name, boolean flag) {
        this.name = name;
        this.flag = flag;
        // Both fields are assigned before this call, so the superclass constructor already sees
        // name and flag set.
        super(name, true);
    }

    @Override
    final void IconCompatParcelizer() {
        addOrReplaceProperty.IconCompatParcelizer(deserializeObjectAtName.RemoteActionCompatParcelizer(name))
                .RemoteActionCompatParcelizer(flag);
    }
}
