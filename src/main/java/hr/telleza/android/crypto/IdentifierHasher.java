/*
 * Turns a non-empty identifier into a grouped hex fingerprint. hashIdentifier derives a key from
 * the identifier's characters as the password and the secret's bytes as the salt, using the
 * iteration count and key length fixed at class load. It then digests the derived key's encoded
 * bytes and hands the hex text to the formatter for grouping with '-'. The algorithm names, the
 * secret and the numbers are static and shared by every instance, while each call creates its own
 * key factory and digest, so calls share no mutable crypto state. Checked lookup and key-spec
 * exceptions are rethrown as the unchecked HashException.
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.AnchorStep;
import common.AtollStep;
import common.BasinStep;
import common.BeaconStep;
import common.CanyonStep;
import common.CliffStep;
import common.DriftStep;
import common.DuneStep;
import common.EmberStep;
import common.EstuaryStep;
import common.FjordStep;
import common.ForestStep;
import common.GlacierStep;
import common.GorgeStep;
import common.HarborStep;
import common.HillStep;
import common.InletStep;
import common.IslandStep;
import common.JettyStep;
import common.JungleStep;
import common.KelpStep;
import common.KnollStep;
import common.LagoonStep;
import common.LedgeStep;
import common.MarshStep;
import common.MeadowStep;
import common.NebulaStep;
import common.NookStep;
import common.OasisStep;
import common.OrchardStep;
import common.PeakStep;
import common.PrairieStep;
import common.QuarryStep;
import common.RidgeStep;
import common.StepSource;
import common.SummitStep;
import common.TextValue;
import common.TundraStep;
import common.UplandStep;
import common.ValleyStep;
import common.WillowStep;

/**
 * Hashes identifiers: the identifier is stretched with password-based key derivation, the derived key
 * is digested and the hex form of the digest is split into groups separated by '-'.
 */
public final class IdentifierHasher {
    /**
     * Applied last to the hex digest text, with '-' as the separator and groupLength as the group
     * size.
     */
    private final TextTransform formatter;
    /**
     * Source of the salt bytes; the public constructor always passes defaultSecret here.
     */
    private final TextValue fallbackSecret;

    /**
     * Assigned once in the static initializer, which runs before any constructor, so the public
     * constructor never reads it unset.
     */
    private static final TextValue defaultSecret;
    private static final TextValue keyFactoryAlgorithm;
    private static final TextValue digestAlgorithm;
    /**
     * Parsed from text at class load; a non-numeric value would stop class initialization.
     */
    private static final int iterationCount;
    /**
     * Passed to PBEKeySpec, which takes the key length in bits.
     */
    private static final int keyLength;
    private static final int groupLength;

    /**
     * Precondition: ident is non-null and non-empty. A null value fails with NullPointerException
     * and an empty one with IllegalArgumentException, both before any key derivation runs.
     */
    public final String hashIdentifier(TextValue ident) {
        Objects.requireNonNull(ident);
        if (ident.length() == 0) {
            throw new IllegalArgumentException("Identifier cannot be empty string.");
        }

        // The salt comes from converting fallbackSecret to bytes. Because the salt and the numeric
        // parameters are fixed, the derived key depends only on the identifier.
        PBEKeySpec keySpace = new PBEKeySpec(ident.toCharArray(),
                fallbackSecret.converter.toBytes(PassthroughCodec.getInstance(), null), iterationCount,
                keyLength);

        // A spec that the factory rejects surfaces as a HashException from generateSecret.
        SecretKey secret = generateSecret(keySpace, createKeyFactory());

        // The digest is taken over the derived key's encoded bytes, not over the identifier
        // itself.
        byte[] digest = createDigest().digest(secret.getEncoded());

        return formatter.transform(HexUtil.toHexString(digest), '-', groupLength);
    }

    /**
     * Looks up the digest by the name assembled at class load; if no provider offers it, the
     * lookup fails with HashException.
     */
    private static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance(digestAlgorithm.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new HashException("No algorithm found for SHA-1.", e);
        }
    }

    /**
     * Resolves the key factory by its class-load name and turns a missing algorithm into a
     * HashException.
     */
    private static SecretKeyFactory createKeyFactory() {
        try {
            return SecretKeyFactory.getInstance(keyFactoryAlgorithm.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new HashException("No algorithm found for SecretKeyFactory.", e);
        }
    }

    /**
     * Converts the checked InvalidKeySpecException into the unchecked HashException, keeping it as
     * the cause.
     */
    private static SecretKey generateSecret(PBEKeySpec spec, SecretKeyFactory keyFactory) {
        try {
            return keyFactory.generateSecret(spec);
        } catch (InvalidKeySpecException e) {
            throw new HashException("Invalid key received for generating secret.", e);
        }
    }

    private IdentifierHasher(TextTransform formatter, TextValue fallbackSecret) {
        this.formatter = formatter;
        this.fallbackSecret = fallbackSecret;
    }

    /**
     * The only public way to build the hasher; it uses the class-wide default secret as the salt
     * source.
     */
    public IdentifierHasher(TextTransform formatter) {
        this(formatter, defaultSecret);
    }

    // Algorithm names, the default secret and the numeric parameters are assembled at class load.
    static {
        // Each text value is the value() of the outermost step in a chain of step objects wrapped
        // around StepSource.start().
        keyFactoryAlgorithm = new UplandStep(new ValleyStep(new BeaconStep(new PeakStep(new TundraStep(new CliffStep(
                new InletStep(new BeaconStep(new RidgeStep(new OrchardStep(new IslandStep(new PrairieStep(
                new MarshStep(new BasinStep(new JungleStep(new WillowStep(new HarborStep(new AnchorStep(
                StepSource.start() )))))))))) )))))))).value();
        digestAlgorithm = new UplandStep(new ValleyStep(new BeaconStep(new PeakStep(StepSource.start())))).value();

        defaultSecret = new LagoonStep(new NebulaStep(new OasisStep(new OrchardStep(new NookStep(new LagoonStep(new AtollStep(new SummitStep(new CliffStep(new JettyStep(
                new DriftStep(new NebulaStep(new LagoonStep(new LedgeStep(new AtollStep(new KnollStep(new TundraStep(new EmberStep(new NebulaStep(new CliffStep(
                new LagoonStep(new AtollStep(new KnollStep(new JettyStep(new EmberStep(new HillStep(new LedgeStep(new TundraStep(new AtollStep(new OrchardStep(
                new CliffStep(new KnollStep(new DriftStep(new FjordStep(new HillStep(new LedgeStep(new DriftStep(new LedgeStep(new AtollStep(new DriftStep(
                new KelpStep(new ForestStep(new HillStep(new LedgeStep(new AtollStep(new TundraStep(new EmberStep(new NebulaStep(new OrchardStep(new HillStep(
                new AtollStep(new TundraStep(new DuneStep(new AtollStep(new JettyStep(new AtollStep(new ForestStep(new MarshStep(new NookStep(new OrchardStep(
                new HillStep(new LedgeStep(new AtollStep(new KelpStep(new ForestStep(new MarshStep(new DriftStep(new EmberStep(new HillStep(new LedgeStep(
                new AtollStep(new SummitStep(new DriftStep(new AtollStep(new LedgeStep(new KelpStep(new ForestStep(new DriftStep(new GorgeStep(new EmberStep(
                new EstuaryStep(new RidgeStep(new FjordStep(new GorgeStep(new IslandStep(new MeadowStep(new RidgeStep(new DuneStep(new CanyonStep(new QuarryStep(
                new EstuaryStep(new FjordStep(new DuneStep(StepSource.start())))
                )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) ))))))))))
                .value();
        // The three numbers are built the same way as text and parsed as decimal integers; a
        // NumberFormatException here aborts class initialization and leaves the class unusable.
        iterationCount = Integer.parseInt(new LagoonStep(new LagoonStep(new LagoonStep(new UplandStep(StepSource.start())))).value().toString());
        keyLength = Integer.parseInt(new GlacierStep(new SummitStep(new MarshStep(StepSource.start()))).value().toString());
        groupLength = Integer.parseInt(new LedgeStep(StepSource.start()).value().toString());
    }

    /**
     * An unchecked wrapper, so callers of hashIdentifier need no throws clause for algorithm
     * lookup or key-spec failures; the caught exception is kept as the cause.
     */
    public static final class HashException extends RuntimeException {

        /**
         * Constructor matching super.
         *
         * @see RuntimeException#RuntimeException()
         */
        public HashException() {
        }

        /**
         * Constructor matching super.
         *
         * @see RuntimeException#RuntimeException(String, Throwable)
         */
        public HashException(String message, Throwable e) {
            super(message, e);
        }
    }

}
