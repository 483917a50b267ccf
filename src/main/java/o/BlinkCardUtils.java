/*
 * Represents three standard prime elliptic curves and matches EC keys against them. Each instance
 * keeps the ECParameterSpec obtained by initialising AlgorithmParameters with an
 * ECGenParameterSpec built from its second name. The static block creates the instances in a fixed
 * order and indexes them by name and by EllipticCurve. fromKey finds the curve for any EC key
 * through that index, while matches tests a key against one instance. Both reject a public key
 * whose point fails isOnCurve.
 */
package o;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class BlinkCardUtils extends NamedCurve {
    private static final BigInteger TWO = BigInteger.valueOf(2L);
    private static final BigInteger THREE = BigInteger.valueOf(3L);
    /**
     * Created in its field initializer, which runs before the static block below, so P256 already
     * exists when ALL_CURVES is built there.
     */
    public static final BlinkCardUtils P256 = new BlinkCardUtils("P-256", "secp256r1");
    public static final BlinkCardUtils P384;
    public static final BlinkCardUtils P521;
    private static Collection<BlinkCardUtils> ALL_CURVES;
    private static final Map<String, BlinkCardUtils> BY_NAME;
    /**
     * Lookups depend on EllipticCurve equality, which compares the field and coefficients, so a
     * key's curve only needs equal parameters, not the same object.
     */
    private static final Map<EllipticCurve, BlinkCardUtils> BY_CURVE;
    private final ECParameterSpec spec;

    /**
     * Returns null for a non-EC key, a key without params, or an unknown curve. A private key is
     * matched by curve alone; a public key must also have a valid point.
     */
    static BlinkCardUtils fromKey(Key key) {
        if (!(key instanceof ECKey)) {
            return null;
        } else {
            ECParameterSpec params = ((ECKey) key).getParams();
            if (params == null) {
                return null;
            } else {
                EllipticCurve ellipticCurve = params.getCurve();
                BlinkCardUtils curve = BY_CURVE.get(ellipticCurve);
                // For example, a P-256 public key whose W fails isOnCurve gives null here, even
                // though BY_CURVE found P256.
                return curve != null && key instanceof ECPublicKey ? (isOnCurve(curve.spec.getCurve(), ((ECPublicKey) key).getW()) ? curve : null) : curve;
            }
        }
    }

    /**
     * If the parameter lookup throws, sneakyThrow rethrows the checked exception from init or
     * getParameterSpec without declaring it, so it escapes the constructor.
     */
    private BlinkCardUtils(String name, String sunName) {
        super(name, sunName);
        CardNumberAnonymizationSettings settings = new CardNumberAnonymizationSettings("EC");
        this.spec = (ECParameterSpec) CardNumberAnonymizationSettings.run(AlgorithmParameters.class,
                new CardNumberAnonymizationSettings$1(settings, AlgorithmParameters.class, new Transform() {
                    @Override
                    public final Object apply(Object input) {
                        try {
                            AlgorithmParameters parameters = (AlgorithmParameters) input;
                            // getSunName is inherited, so the outer instance must already be set
                            // up by super(name, sunName) before this transform runs.
                            parameters.init(new ECGenParameterSpec(BlinkCardUtils.this.getSunName()));
                            return (ECParameterSpec) parameters.getParameterSpec(ECParameterSpec.class);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows checked exceptions without declaring them.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));
    }

    @Override
    public final boolean matches(Key key) {
        if (key instanceof ECPublicKey) {
            ECPublicKey ecPublicKey = (ECPublicKey) key;
            ECParameterSpec params = ecPublicKey.getParams();
            return params != null && this.spec.getCurve().equals(params.getCurve()) && isOnCurve(this.spec.getCurve(), ecPublicKey.getW());
        }

        return false;
    }

    /**
     * Checks y² ≡ x³ + a·x + b (mod p), with both coordinates in [0, p). For example, with p=5,
     * a=1, b=1 the point (0,1) gives 1 ≡ 1 and passes, while (0,2) gives 4 ≠ 1 and fails.
     */
    private static boolean isOnCurve(EllipticCurve curve, ECPoint w) {
        // Null and the point at infinity have no affine coordinates, so both are rejected before
        // getAffineX is called.
        if (w != null && !ECPoint.POINT_INFINITY.equals(w)) {
            BigInteger a = curve.getA();
            BigInteger b = curve.getB();
            BigInteger x = w.getAffineX();
            BigInteger y = w.getAffineY();
            // The cast assumes a prime field, which holds for all three curves built here.
            BigInteger p = ((ECFieldFp) curve.getField()).getP();
            // Rejects unreduced coordinates such as x+p, which would otherwise satisfy the
            // congruence for a point that is on the curve.
            if (x.compareTo(BigInteger.ZERO) >= 0 && x.compareTo(p) < 0 && y.compareTo(BigInteger.ZERO) >= 0 && y.compareTo(p) < 0) {
                BigInteger left = y.modPow(TWO, p);
                BigInteger right = x.modPow(THREE, p).add(a.multiply(x)).add(b).mod(p);
                return left.equals(right);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    static {
        P384 = new BlinkCardUtils("P-384", "secp384r1");
        P521 = new BlinkCardUtils("P-521", "secp521r1");
        // LinkedHashSet keeps the order P256, P384, P521, and the two maps below inherit that
        // iteration order.
        ALL_CURVES = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(P256, P384, P521)));
        BY_NAME = new LinkedHashMap(3);
        BY_CURVE = new LinkedHashMap(3);
        Iterator iterator = ALL_CURVES.iterator();

        BlinkCardUtils curve;
        while (iterator.hasNext()) {
            curve = (BlinkCardUtils) iterator.next();
            BY_NAME.put(curve.getName(), curve);
        }

        iterator = ALL_CURVES.iterator();

        while (iterator.hasNext()) {
            curve = (BlinkCardUtils) iterator.next();
            BY_CURVE.put(curve.spec.getCurve(), curve);
        }

    }
}
