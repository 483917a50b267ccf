package hr.telleza.android.crypto;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

import javax.crypto.Cipher;

/**
 * Factory methods that create platform API objects.
 */
@SuppressWarnings("WeakerAccess")
public final class ApiModelFactory {
    /**
     * @param context Android context.
     * @return BiometricPrompt.Builder instance
     */
    public static BiometricPrompt.Builder newBiometricPromptBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    /**
     * @param cipher Android cipher.
     * @return BiometricPrompt.CryptoObject instance
     */
    public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    /**
     * @param file file argument.
     * @return FileSystemException instance
     */
    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    /**
     * @param file file argument.
     * @param other other file argument.
     * @param reason reason argument.
     * @return FileSystemException instance
     */
    public static FileSystemException newFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    /**
     * @param file file argument.
     * @return FileSystemLoopException instance
     */
    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * @param file file argument.
     * @param other other file argument.
     * @param reason reason argument.
     * @return NoSuchFileException instance
     */
    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static void reserved() {
    }

    public static void reserved1() {
    }

    public static void reserved2() {
    }

    public static void reserved3() {
    }
}
