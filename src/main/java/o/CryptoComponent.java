package o;

/**
 * Common type of the app's crypto helpers (MACs, digests); it declares nothing itself.
 */
public interface CryptoComponent {
}
