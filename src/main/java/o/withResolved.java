package o;

final class withResolved extends referenceValue {
    final deserializeObjectAtName name;

    final boolean flag;

    withResolved(deserializeObjectAtName name, boolean flag) {
        super(name, true);
        this.name = name;
        this.flag = flag;
    }

    @Override
    final void IconCompatParcelizer() {
        addOrReplaceProperty.IconCompatParcelizer(deserializeObjectAtName.RemoteActionCompatParcelizer(name))
                .RemoteActionCompatParcelizer(flag);
    }
}
