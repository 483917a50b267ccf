package hr.telleza.android.crypto;

/**
 * Interface used for defining authentication modes
 */
public interface AuthModeCode {

    /**
     * Check if authMode matches the target
     *
     * @param target the target mode
     * @return boolean
     */
    boolean matches(AuthModeCode target);

    /**
     * get the code of the authMode
     *
     * @return byte
     */
    byte getCode();

}
