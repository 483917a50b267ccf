package o;

final class NodeCursorObjectCursor implements Runnable {

    NodeCursorObjectCursor(PropertyRegistry r, String n, String t, String v, long f) {
        mR = r;
        mN = n;
        mT = t;
        mV = v;
        mF = f;
    }

    @Override
    public final void run() {
        // A null mN loads a null value for key mT. Otherwise mV, mN and mF are wrapped in a
        // PropertyValue.
        if (mN == null) {
            PropertyRegistry.nodeOf(mR).loadValue(mT, null);
        } else {
            PropertyValue l = new PropertyValue(mV, mN, mF);
            PropertyRegistry.nodeOf(mR).loadValue(mT, l);
        }
    }

    final PropertyRegistry mR;
    final String mN;
    final String mT;
    final String mV;
    final long mF;
}
