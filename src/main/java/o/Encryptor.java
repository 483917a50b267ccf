package o;

/**
 * An encryptor of T values (o.SigningEncryptor extends it for byte arrays); no caller uses a member.
 */
public interface Encryptor<T> {
}
