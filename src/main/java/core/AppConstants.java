/*
 * Holds fixed flags, counts and timings, plus seventeen strings that are computed once when the
 * class loads. The static block first fills a 1360-char table and a seed. Then, for each string,
 * it derives a length, a start offset into that table and a char key from constants adjusted by
 * platform calls, and hands them to decodeString. decodeString turns each table char into a long
 * through two methods that are looked up reflectively and cached in ReflectionCache.methods. It
 * narrows the results back to chars and returns the string through a one-slot array. initCharTable
 * must run before any decode, which the static block ensures by calling it first.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class AppConstants
{
	static private int lastStep;
	static private int nextStep = 1;

	/**
	 * 180000 milliseconds is three minutes.
	 */
	public final static long timeoutMillis = 180000L;
	private static int flagIndex;

	public final static int FLAG_ONE = 1;
	public final static long DELAY_MS = 120L;

	/**
	 * Assigned only by initCharTable; every second-stage call in decodeString receives it
	 * unchanged.
	 */
	private static long seedValue;
	/**
	 * Filled by initCharTable; decodeString reads slices of it by offset and length.
	 */
	private static char[] encodedChars;
	private static int counter = 1;

	public static final boolean ENABLED_A = true;
	public static final boolean FLAG_B = false;
	public static final boolean FLAG_C = false;
	public static final boolean FLAG_D = false;
	public static final boolean FLAG_E = true;

	public static final int COUNT_A = 6;
	public static final int INDEX_A = 1;

	public static final int COUNT_B = 23;

	public static final int COUNT_C = 5;
	public static final int COUNT_D = 4;
	public static final int COUNT_E = 22;
	public static final long SHIFT_L = 10L;
	public static final int SHIFT_I = 8;

	/**
	 * Each STR field is final, so the static block must assign it exactly once; interning makes
	 * equal decoded strings share one instance.
	 */
	public static final String STR_1;
	public static final String STR_2;
	public static final String STR_3;
	public static final String STR_4;
	public static final String STR_5;
	public static final String STR_6;
	public static final String STR_7;
	public static final String STR_8;
	public static final String STR_9;
	public static final String STR_10;
	public static final String STR_11;
	public static final String STR_12;
	public static final String STR_13;
	public static final String STR_14;
	public static final String STR_15;
	public static final String STR_16;
	public static final String STR_17;

	static
	{
		// Must come first, because it fills encodedChars and seedValue, which every decodeString
		// call below reads.
		initCharTable();
		ViewConfiguration.getZoomControlsTimeout();
		MotionEvent.axisFromString("");
		Color.rgb(0, 0, 0);

		// Shifting a platform value right by 16 yields 0 for any value under 65536, so with a
		// small edge slop length1 is 512; makeMeasureSpec(0, 0) and resolveSize(0, 0) both return
		// 0, giving offset 3 and key 62817.
		int length1 = (ViewConfiguration.getEdgeSlop() >> 16) + 512;
		int offset1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
		char key1 = (char) (62817 - View.resolveSize(0, 0));
		Object[] out1 = new Object[1];
		// decodeString writes into out1[0] rather than returning a value, so the cast and intern
		// on the next line read the slot it filled.
		decodeString(length1, offset1, key1, out1);
		STR_1 = ((String) out1[0]).intern();

		float complexFloat2 = TypedValue.complexToFloat(0);
		// The nested conditional is the sign of the value, -1, 0 or 1; complexToFloat(0) is 0, so
		// length2 is 5. The same sign pattern recurs in the later blocks.
		int length2 = 5 - (complexFloat2 > 0.0F ? 1 : complexFloat2 == 0.0F ? 0 : -1);
		int offset2 = 514 - ImageFormat.getBitsPerPixel(0);
		char key2 = (char) (10675 - TextUtils.lastIndexOf("", '0', 0, 0));
		Object[] out2 = new Object[1];
		decodeString(length2, offset2, key2, out2);
		STR_2 = ((String) out2[0]).intern();

		int length3 = TextUtils.lastIndexOf("", '0', 0) + 9;
		int offset3 = 520 - (ViewConfiguration.getEdgeSlop() >> 16);
		char key3 = (char) (View.resolveSizeAndState(0, 0, 0) + 27074);
		Object[] out3 = new Object[1];
		decodeString(length3, offset3, key3, out3);
		STR_3 = ((String) out3[0]).intern();

		int length4 = TextUtils.lastIndexOf("", '0') + 4;
		int offset4 = 528 - TextUtils.getOffsetBefore("", 0);
		char key4 = (char) (38507 - (ViewConfiguration.getLongPressTimeout() >> 16));
		Object[] out4 = new Object[1];
		decodeString(length4, offset4, key4, out4);
		STR_4 = ((String) out4[0]).intern();

		long packedPosition5 = ExpandableListView.getPackedPositionForGroup(0);
		int length5 = 51 - (packedPosition5 < 0L ? -1 : packedPosition5 == 0L ? 0 : 1);
		float fraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int offset5 = 531 - (fraction5 > 0.0F ? 1 : fraction5 == 0.0F ? 0 : -1);
		float friction5 = ViewConfiguration.getScrollFriction();
		char key5 = (char) (1 - (friction5 > 0.0F ? 1 : friction5 == 0.0F ? 0 : -1));
		Object[] out5 = new Object[1];
		decodeString(length5, offset5, key5, out5);
		STR_5 = ((String) out5[0]).intern();

		float fraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int length6 = (fraction6 > 0.0F ? 1 : fraction6 == 0.0F ? 0 : -1) + 3;
		int offset6 = TextUtils.indexOf("", '0', 0, 0) + 583;
		float volume6 = AudioTrack.getMaxVolume();
		char key6 = (char) ((volume6 > 0.0F ? 1 : volume6 == 0.0F ? 0 : -1) + 8304);
		Object[] out6 = new Object[1];
		decodeString(length6, offset6, key6, out6);
		STR_6 = ((String) out6[0]).intern();

		int length7 = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
		int offset7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 585;
		long uptime7 = SystemClock.uptimeMillis();
		// uptimeMillis is positive on a running device, so its sign is 1 and key7 is 47412.
		char key7 = (char) (47413 - (uptime7 < 0L ? -1 : uptime7 == 0L ? 0 : 1));
		Object[] out7 = new Object[1];
		decodeString(length7, offset7, key7, out7);
		STR_7 = ((String) out7[0]).intern();

		int length8 = 53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		long realtime8 = SystemClock.elapsedRealtime();
		int offset8 = (realtime8 < 0L ? -1 : realtime8 == 0L ? 0 : 1) + 628;
		char key8 = (char) TextUtils.indexOf("", "");
		Object[] out8 = new Object[1];
		decodeString(length8, offset8, key8, out8);
		STR_8 = ((String) out8[0]).intern();

		float volume9 = AudioTrack.getMaxVolume();
		int length9 = (volume9 > 0.0F ? 1 : volume9 == 0.0F ? 0 : -1) + 1;
		int offset9 = 682 - (ViewConfiguration.getLongPressTimeout() >> 16);
		char key9 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
		Object[] out9 = new Object[1];
		decodeString(length9, offset9, key9, out9);
		STR_9 = ((String) out9[0]).intern();

		int length10 = TextUtils.indexOf("", "") + 3;
		int offset10 = 684 - (ViewConfiguration.getTouchSlop() >> 8);
		char key10 = (char) (56761 - (ViewConfiguration.getFadingEdgeLength() >> 16));
		Object[] out10 = new Object[1];
		decodeString(length10, offset10, key10, out10);
		STR_10 = ((String) out10[0]).intern();

		int length11 = View.combineMeasuredStates(0, 0) + 34;
		long threadTime11 = SystemClock.currentThreadTimeMillis();
		// This compares against -1 rather than 0; thread CPU time is never negative, so the result
		// is 1 and offset11 is 687.
		int offset11 = 688 - (threadTime11 < -1L ? -1 : threadTime11 == -1L ? 0 : 1);
		char key11 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 5176);
		Object[] out11 = new Object[1];
		decodeString(length11, offset11, key11, out11);
		STR_11 = ((String) out11[0]).intern();

		int length12 = 7 - (android.os.Process.myTid() >> 22);
		int offset12 = 721 - View.MeasureSpec.getSize(0);
		// The byte cast keeps only the low eight bits of the mask before 1 is added.
		char key12 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
		Object[] out12 = new Object[1];
		decodeString(length12, offset12, key12, out12);
		STR_12 = ((String) out12[0]).intern();

		float friction13 = ViewConfiguration.getScrollFriction();
		int length13 = (friction13 > 0.0F ? 1 : friction13 == 0.0F ? 0 : -1) + 511;
		int offset13 = ImageFormat.getBitsPerPixel(0) + 729;
		char key13 = (char) (26031 - Gravity.getAbsoluteGravity(0, 0));
		Object[] out13 = new Object[1];
		decodeString(length13, offset13, key13, out13);
		STR_13 = ((String) out13[0]).intern();

		int length14 = KeyEvent.keyCodeFromString("") + 5;
		int offset14 = 515 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		long actionTimeout14 = ViewConfiguration.getGlobalActionKeyTimeout();
		char key14 = (char) ((actionTimeout14 < 0L ? -1 : actionTimeout14 == 0L ? 0 : 1) + 10675);
		Object[] out14 = new Object[1];
		decodeString(length14, offset14, key14, out14);
		STR_14 = ((String) out14[0]).intern();

		SystemClock.elapsedRealtime();
		KeyEvent.getDeadChar(0, 0);
		Color.argb(0, 0, 0, 0);

		// getThreadPriority returns a nice value in -20..19, so priority plus 20 lies in 0..39,
		// shifting right by 6 gives 0, and length15 is 15.
		int length15 = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 15;
		int offset15 = 1242 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		char key15 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2263);
		Object[] out15 = new Object[1];
		decodeString(length15, offset15, key15, out15);
		STR_15 = ((String) out15[0]).intern();

		int length16 = View.getDefaultSize(0, 0) + 16;
		int offset16 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1257;
		char key16 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37465);
		Object[] out16 = new Object[1];
		decodeString(length16, offset16, key16, out16);
		STR_16 = ((String) out16[0]).intern();

		long realtimeNanos17 = SystemClock.elapsedRealtimeNanos();
		int length17 = (realtimeNanos17 < 0L ? -1 : realtimeNanos17 == 0L ? 0 : 1) + 34;
		int offset17 = 1273 - View.combineMeasuredStates(0, 0);
		float volume17 = AudioTrack.getMaxVolume();
		char key17 = (char) ((volume17 > 0.0F ? 1 : volume17 == 0.0F ? 0 : -1) - 1);
		Object[] out17 = new Object[1];
		decodeString(length17, offset17, key17, out17);
		STR_17 = ((String) out17[0]).intern();

		android.view.ViewConfiguration.getEdgeSlop();
		android.text.TextUtils.getOffsetAfter("", 0);
		android.graphics.drawable.Drawable.resolveOpacity(0, 0);
		android.text.TextUtils.indexOf("", "", 0, 0);

		android.text.TextUtils.indexOf("", '0', 0, 0);
		android.view.ViewConfiguration.getLongPressTimeout();
		android.view.KeyEvent.getDeadChar(0, 0);
		android.os.Process.getGidForName("");
		android.graphics.Color.red(0);

		android.text.TextUtils.indexOf("", '0', 0, 0);
		android.view.ViewConfiguration.getWindowTouchSlop();
		android.view.ViewConfiguration.getDoubleTapTimeout();
		android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);

		android.os.Process.getGidForName("");
		android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
		android.media.AudioTrack.getMaxVolume();
		android.view.ViewConfiguration.getPressedStateDuration();

		android.view.View.MeasureSpec.getSize(0);
		android.view.KeyEvent.keyCodeFromString("");
		android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
		android.view.ViewConfiguration.getKeyRepeatTimeout();

		int step = counter + 43;
		flagIndex = step % 128;
		int parity = step % 2;
	}

	// Decodes `length` chars of the encoded table starting at `offset` and stores the string in outRef[0].
	private static void decodeString(int length, int offset, char key, Object[] outRef)
	{
		// The outer catch passes anything thrown here through rethrow, so checked throwables
		// escape without a throws clause; inside the static block they surface as
		// ExceptionInInitializerError.
		try
		{
			int unused = 2 % 2;
			// The loop index lives in a holder object rather than a local so the reflective call
			// at the end of each pass can receive and change it; the while condition depends on
			// that call moving scope.index up to length.
			Scope scope = new Scope();
			// One long per output char; the first loop fills it and the second narrows each entry
			// to a char.
			long[] valueArr = new long[length];
			try
			{
				scope.index = 0;
				while (scope.index < length)
				{
					int stepA = nextStep + 73;
					lastStep = stepA % 128;
					int parityA = stepA % 2;
					int position = scope.index;
					// The table is read at offset plus the current index, so offset + length must
					// not exceed 1360 or this access throws ArrayIndexOutOfBoundsException.
					char encoded = encodedChars[offset + scope.index];

					Object[] argsA = {(int) encoded};
					// On a cache miss the class is loaded through ReflectionCache.loadClass, the
					// one-int method is resolved and stored under the same key, so later chars and
					// later strings reuse it.
					Object methodA = ReflectionCache.methods.get(-428724809);
					if (methodA == null)
					{
						long realtime = SystemClock.elapsedRealtime();
						methodA = ((Class) ReflectionCache.loadClass(2572 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
								28 - (byte) KeyEvent.getModifierMetaStateMask(),
								(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("", int.class);
						ReflectionCache.methods.put(-428724809, methodA);
					}
					// The call passes a null receiver, so the resolved method must be static; its
					// boxed Long result is unboxed here.
					long outValB = (Long) ((Method) methodA).invoke(null, argsA);

					long indexValue = scope.index;
					long seed = seedValue;
					// The arguments are the first result, the position, the shared seed and the
					// key widened to int, in that order, matching the long, long, long, int
					// signature resolved below.
					Object[] argsB = new Object[4];
					argsB[3] = (int) key;
					argsB[2] = seed;
					argsB[1] = indexValue;
					argsB[0] = outValB;
					Object methodB = ReflectionCache.methods.get(-538039359);
					if (methodB == null)
					{
						methodB = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2178,
								android.os.Process.getGidForName("") + 43,
								(char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
								.getMethod("", long.class, long.class, long.class, int.class);
						ReflectionCache.methods.put(-538039359, methodB);
					}
					long valB = (Long) ((Method) methodB).invoke(null, argsB);

					// position was captured before the index-changing call, so each slot matches
					// the char that produced it.
					valueArr[position] = valB;

					// Advances scope.index
					Object[] argsC = {scope, scope};
					// The second loop uses the same cache key, so whichever loop runs first
					// resolves the method for both.
					Object methodC = ReflectionCache.methods.get(-316670350);
					if (methodC == null)
					{
						int classArg1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6555;
						int classArg2 = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
						float pointLength = PointF.length(0.0F, 0.0F);
						methodC = ((Class) ReflectionCache.loadClass(classArg1, classArg2,
								(char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18526)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-316670350, methodC);
					}
					((Method) methodC).invoke(null, argsC);
				}

				char[] charArr = new char[length];
				scope.index = 0;
				while (scope.index < length)
				{
					int stepB = lastStep + 77;
					nextStep = stepB % 128;
					int parityB = stepB % 2;
					// Casting the long to char keeps only its low 16 bits.
					charArr[scope.index] = (char) (int) valueArr[scope.index];

					Object[] argsA = {scope, scope};
					Object methodA = ReflectionCache.methods.get(-316670350);
					if (methodA == null)
					{
						methodA = ((Class) ReflectionCache.loadClass(6555 - KeyEvent.normalizeMetaState(0),
								23 - (ViewConfiguration.getJumpTapTimeout() >> 16),
								(char) (KeyEvent.getDeadChar(0, 0) + 18526)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-316670350, methodA);
					}
					((Method) methodA).invoke(null, argsA);
				}

				String result = new String(charArr);
				int stepC = nextStep + 73;
				lastStep = stepC % 128;
				if (stepC % 2 != 0)
				{
					int fail = 82 / 0;
					outRef[0] = result;
					return;
				}
				// The caller reads the decoded string from outRef[0].
				outRef[0] = result;
			}
			catch (Throwable e)
			{
				// Method.invoke wraps a failure inside the invoked method in an
				// InvocationTargetException, so rethrowing the cause surfaces the real error;
				// exceptions without a cause are rethrown as they are.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
		}
		catch (Throwable ex)
		{
			// rethrow never returns; the throw keyword in front only satisfies the compiler's flow
			// analysis.
			throw rethrow(ex);
		}
	}

	static void initCharTable()
	{
		try
		{
			// ByteBuffer reads big-endian by default, so each pair of ISO-8859-1 bytes becomes one
			// char, high byte first. Filling 1360 chars needs 2720 bytes, and get throws
			// BufferUnderflowException if fewer remain.
			char[] table = new char[1360];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1360);
			encodedChars = table;
			seedValue = 7389900245657758178L;
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so nothing is checked at run time; callers infer
		// T as RuntimeException, letting checked throwables pass undeclared.
		throw (T) thrown;
	}
}
