/*
 * Reads bytes from an in-memory stream, and whenever fewer bytes remain than a call asks for,
 * skips what is left and returns bytes from SecureRandom.generateSeed instead. The constructor
 * gets its SecureRandom through reflection, using class and method names that decode rebuilds from
 * a character table, and falls back to new SecureRandom() when an Exception occurs. decode
 * resolves its per-character helpers reflectively and caches them in ClassCache.methodCache. Once
 * input runs short, every later read comes from the random source, since the leftover bytes have
 * been skipped.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import internal.ClassCache;
import internal.IndexHolder;
import internal.MemoryWiper;
import internal.ReadException;

/**
 * Use a secure random stream to supplement the input stream
 * <p>
 * If there are not enough bytes to read from the input stream, it supplements the input using a SecureRandom PRNG
 *
 */
public final class SecureByteReader {
	private static char ks_codes[] = {};

	private DataInputStream input;
	/**
	 * Set exactly once in the constructor, on both the reflective path and the fallback path.
	 */
	private SecureRandom random;
	
	/**
	 * Rebuilds a string from the encoded character table and stores it in result[0].
	 */
	private static void decode(byte[] mask, int[] params, boolean reverse, Object[] result) {
		// params holds, in order, a start offset into the table, a character count, a
		// per-character subtraction and a left-rotation count; the stages run as table mapping,
		// mask transform, rotation, reversal and shift, each working on the previous stage's
		// output.
		try {
			IndexHolder holder = new IndexHolder();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = ks_codes;
			if (table != null) {
				char[] mapped = new char[table.length];
				for (int i = 0; i < table.length; i++) {
					try {
						// Each reflective helper is looked up once and cached under a fixed key,
						// so later calls skip class loading and getMethod.
						Object method = ClassCache.methodCache.get(1661152558);
						if (method == null) {
							method = ((Class<?>) ClassCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2717,
									40 - TextUtils.getCapsMode("", 0, 0),
									(char) View.getDefaultSize(0, 0))).getMethod("", int.class);
							ClassCache.methodCache.put(1661152558, method);
						}
						mapped[i] = (Character) ((Method) method).invoke(null, (int) table[i]);
					} catch (Throwable t) {
						throw unwrap(t);
					}
				}
				table = mapped;
			}
			char[] chars = new char[length];
			// Copies length characters starting at offset; an out-of-range pair throws and is
			// passed on through rethrow.
			System.arraycopy(table, offset, chars, 0, length);
			if (mask != null) {
				char[] decoded = new char[length];
				holder.index = 0;
				char previous = '\0';
				while (holder.index < length) {
					int position = holder.index;
					char current = chars[position];
					// The mask chooses between two helpers; both receive the current character and
					// the previously decoded one, so each output depends on the one before it.
					if (mask[position] == 1) {
						try {
							Object method = ClassCache.methodCache.get(611199148);
							if (method == null) {
								method = ((Class<?>) ClassCache.loadClass(TextUtils.indexOf("", '0', 0) + 7869,
										32 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
										(char) (59549 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
										.getMethod("", int.class, int.class);
								ClassCache.methodCache.put(611199148, method);
							}
							decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
						} catch (Throwable t) {
							throw unwrap(t);
						}
					} else {
						try {
							Object method = ClassCache.methodCache.get(1099863315);
							if (method == null) {
								method = ((Class<?>) ClassCache.loadClass(Long.signum(SystemClock.uptimeMillis()) + 5429,
										51 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
										(char) TextUtils.getOffsetBefore("", 0)))
										.getMethod("", int.class, int.class);
								ClassCache.methodCache.put(1099863315, method);
							}
							decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
						} catch (Throwable t) {
							throw unwrap(t);
						}
					}
					previous = decoded[holder.index];
					// nothing else advances holder.index; the loop relies on this call
					try {
						Object method = ClassCache.methodCache.get(-1827267226);
						if (method == null) {
							method = ((Class<?>) ClassCache.loadClass(Color.blue(0) + 4893,
									53 - (ViewConfiguration.getEdgeSlop() >> 16),
									(char) (33036 - Color.argb(0, 0, 0, 0))))
									.getMethod("", Object.class, Object.class);
							ClassCache.methodCache.put(-1827267226, method);
						}
						((Method) method).invoke(null, holder, holder);
					} catch (Throwable t) {
						throw unwrap(t);
					}
				}
				chars = decoded;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				// Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", the first
				// two characters moving to the end.
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			if (reverse) {
				// Reversal, e.g. "cdeab" becomes "baedc".
				char[] reversed = new char[length];
				holder.index = 0;
				while (holder.index < length) {
					reversed[holder.index] = chars[length - holder.index - 1];
					holder.index++;
				}
				chars = reversed;
			}
			if (shift > 0) {
				holder.index = 0;
				while (holder.index < length) {
					// Subtracts shift from each character code, e.g. a shift of 1 turns 'b' into
					// 'a'.
					chars[holder.index] = (char) (chars[holder.index] - shift);
					holder.index++;
				}
			}
			result[0] = new String(chars);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public SecureByteReader(ByteArrayInputStream input) {
		this.input = new DataInputStream(input);
		try {
			Object[] args = {""};
			Object[] className = new Object[1];
			decode(new byte[] {0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1},
					new int[] {}, true, className);
			// className[0] holds the class name produced by decode; the method found next is
			// invoked statically with args and its result cast to SecureRandom.
			Class<?> factory = Class.forName((String) className[0]);
			Object[] methodName = new Object[1];
			decode(new byte[] {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1}, new int[] {}, true, methodName);
			this.random = (SecureRandom) factory.getMethod((String) methodName[0], String.class).invoke(null, args);
		} catch (Throwable t) {
			Throwable cause = unwrap(t);
			// Exceptions leave the reader with the default random source; errors are passed on
			if (!(cause instanceof Exception)) {
				throw rethrow(cause);
			}
			this.random = new SecureRandom();
		}
	}

	/**
	 * The offset is not applied; data is always written from the start of target.
	 */
	public final void readBlock(byte[] target, int offset, int length) throws ReadException {
		try {
			// ByteArrayInputStream returns the full count in one read when enough bytes are
			// available. Otherwise the leftover is discarded: with 3 bytes left and length 8, all
			// 8 target bytes come from the random source and the 3 are lost.
			if (input.available() >= length) {
				input.read(target, 0, length);
			} else {
				// Manually fill the first length bytes of the target array with PRNG bytes
				input.skipBytes(input.available());
				byte[] filler = random.generateSeed(length);
				System.arraycopy(filler, 0, target, 0, length);
				// The filler copy is wiped once its bytes are in target.
				MemoryWiper.wipe(filler);
			}
		} catch (IOException e) {
			// I/O failures surface as ReadException with code -1.
			throw new ReadException(-1, e);
		}
	}
	
	public final void readFully(byte[] target) throws ReadException {
		try {
			// Same rule as readBlock, applied to the whole array.
			if (input.available() >= target.length) {
				input.read(target);
			} else {
				// Manually fill the whole target array with PRNG bytes
				input.skipBytes(input.available());
				byte[] filler = random.generateSeed(target.length);
				System.arraycopy(filler, 0, target, 0, target.length);
				MemoryWiper.wipe(filler);
			}
		} catch (IOException e) {
			throw new ReadException(-1, e);
		}
	}
	
	public final byte readByte() throws ReadException {
		try {
			// Returns the next byte while any remain; after that each call yields one fresh random
			// byte.
			if (input.available() > 0) {
				return input.readByte();
			} else {
				input.skipBytes(input.available());
				byte[] filler = random.generateSeed(1);
				return filler[0];
			}
		} catch (IOException e) {
			throw new ReadException(-1, e);
		}
	}

	private static Throwable unwrap(Throwable t) {
		// For an InvocationTargetException from Method.invoke this gives the exception the invoked
		// method threw; a Throwable without a cause is returned as is.
		Throwable cause = t.getCause();
		return cause != null ? cause : t;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable, checked or not, leaves without being
		// declared; the RuntimeException return type lets callers write throw rethrow(t), so the
		// compiler treats the path as ending.
		throw (T) thrown;
	}
	
}
