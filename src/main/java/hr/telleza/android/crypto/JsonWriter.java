/*
 * Serialises JSON straight to an OutputStream as bytes, tracking the last token written in an int
 * state so that names, objects and arrays get a leading comma only when something precedes them.
 * Callers drive it with beginObject, writeName, writeValue and endObject. writeValue recurses into
 * ArrayLists and picks quoted or unquoted output by type. String values go through an escaping
 * wrapper around the same output, while content-URI and file values are streamed in 16 KiB chunks
 * without escaping. When DebugFlags.verbose is set at construction, everything written is also
 * kept in an in-memory log returned by getLog.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import internal.WriterOptions;

/**
 * A JsonWriter class prioritizing writing byte streams 
 * On writeString, a value may also be streamed from a content URI (as Base64) or from a file
 *
 */
public final class JsonWriter {
	/**
	 * Destination of every byte: structural tokens, literals and streamed content are written here
	 * unescaped.
	 */
	private OutputStream output;
	/**
	 * Wraps output, so escaped bytes land in the same stream, in order with the structural tokens;
	 * only plain string values are written through it.
	 */
	private OutputStream escaped_output;
	/**
	 * May be null; writeString takes its content-URI branch only when it is set.
	 */
	private Context context;
	/**
	 * Kind of the last token written, one of the State constants; writeName, beginObject and
	 * beginArray read it to decide whether a comma is needed.
	 */
	private int state = State.START;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.US);
	private StringBuilder log;
	/**
	 * Read once at construction, so changing DebugFlags.verbose later does not affect this writer;
	 * log is allocated only when this is true.
	 */
	private boolean logEnabled = DebugFlags.verbose;

	private static final byte[] QUOTE            = "\"".getBytes();
	private static final byte[] OPEN_OBJECT      = "{".getBytes();
	private static final byte[] CLOSE_OBJECT     = "}".getBytes();
	private static final byte[] OPEN_ARRAY       = "[".getBytes();
	private static final byte[] CLOSE_ARRAY      = "]".getBytes();
	private static final byte[] COMMA            = ",".getBytes();
	/**
	 * The colon carries a trailing space, so names come out as "key": value.
	 */
	private static final byte[] COLON            = ": ".getBytes();
	private static final byte[] NULL             = "null".getBytes();

	/**
	 * A state records only the kind of the last token, not the nesting depth, so callers must
	 * balance their begin and end calls themselves.
	 */
	static final class State {
		/** No object has been written */
		public static final int START = 1;
		/** A name was written last */
		public static final int NAME = 2;
		/** An object was opened */
		public static final int OBJECT_START = 3;
		/** An object or array was closed */
		public static final int OBJECT_END = 4;
		/** An array was opened */
		public static final int ARRAY_START = 5;
		private static int RESERVED_STATE = 6;
		/** A string value was written last */
		public static final int STRING_VALUE = 7;
		/** A literal value was written last */
		public static final int RAW_VALUE = 8;
		/** A bool value was written last */
		public static final int BOOLEAN_VALUE = 9;
		/** A null value was written last */
		public static final int NULL_VALUE = 10;
		/** A comma was the last thing on the stack */
		public static final int COMMA = 11;
		
		protected State() {
		}
	}
	
	static final class EscapingOutputStream extends FilterOutputStream {
		EscapingOutputStream(OutputStream output) {
			super(output);
		}
		
		@Override
		public final void write(int oneByte) throws IOException {
			if (oneByte == '"' || oneByte == '\\') {
				super.write('\\');
			} else if ((oneByte & 0xff) < 0x20) {
				// Written straight to out and returned early so the raw control byte is not also
				// written.
				out.write(String.format(Locale.US, "\\u%04x", oneByte & 0xff).getBytes());
				return;
			}
			super.write(oneByte);
		}
	}
	
	public JsonWriter(Context context, OutputStream output) {
		this(context, output, null);
	}
	
	private JsonWriter(Context context, OutputStream output, WriterOptions options) {
		this.output = output;
		this.context = context;
		this.escaped_output = new EscapingOutputStream(output);
		if (logEnabled) {
			log = new StringBuilder(8192);
		}
	}

	/**
	 * Write an unquoted string
	 */
	public String writeLiteral(String value) throws JsonException {
		// Bytes go out without quotes or escaping, so the value must already be valid JSON, such
		// as a number.
		writeBytes(value.getBytes(), 0, value.length());
		state = State.RAW_VALUE;
		return value;
	}

	/**
	 * Write a quoted string value; depending on its prefix it is streamed from a content URI as Base64 or from a file.
	 */
	public String writeString(String value) throws JsonException {
		// The opening quote is written before branching and the closing quote after, so each of
		// the three paths only produces the body.
		writeBytes(QUOTE, 0, QUOTE.length);
		if (value.startsWith("") && context != null) {
			// The characters after the first 19 are parsed as a content URI.
			String encoded = value.substring(19);
			InputStream stream = null;
			OutputStream base64 = null;
			try {
				stream = context.getContentResolver().openInputStream(Uri.parse(encoded));
				// NO_CLOSE lets closing the encoder emit its final group without closing the JSON
				// output itself.
				base64 = new Base64OutputStream(output, Base64.NO_CLOSE);
				long total = 0;
				int n = 0;
				int chunkSize = 1024*16;
				byte[] chunk = new byte[chunkSize];
				while ((n = stream.read(chunk)) != -1) {
					base64.write(chunk, 0, n);
					total += n;
				}
				if (logEnabled) {
					log.append("["+encoded+"]");
				}
			} catch (Exception e) {
				// Any failure, such as an unreadable URI, becomes a JsonException after the
				// opening quote has already been written.
				throw new JsonException("Error while streaming file", e);
			} finally {
				if (base64 != null) {
					// Closing base64 flushes the last partial input group and its padding; this
					// runs in finally, before the closing quote, so the quote follows the complete
					// encoding. Errors while closing are ignored.
					try {
						stream.close();
						base64.close();
					} catch (IOException e) {
					}
				}
			}
		} else if (value != null && value.startsWith("")) {
			// The path is whatever follows the first 13 characters; the file's bytes are copied
			// raw between the quotes, with neither Base64 nor escaping.
			File file = (value != null ? new File(value.substring(13)) : null);
			writeFile(file);
		} else {
			byte[] bytes = value.getBytes();
			int length = bytes.length;
			try {
				if (logEnabled) {
					log.append(new String(bytes));
				}
				// Goes through the escaping stream, so quotes, backslashes and control bytes in
				// the value cannot end the JSON string early.
				escaped_output.write(bytes, 0, length);
			} catch (IOException e) {
				throw new JsonException("Error while writing bytes.", e);
			}
		}
		writeBytes(QUOTE, 0, QUOTE.length);
		state = State.STRING_VALUE;
		return value;
	}

	/**
	 * Adds a quoted name to the written JSON 
	 * 
	 */
	public String writeName(String name) throws JsonException {
		// A comma is needed unless this is the first entry after an opening brace or bracket; e.g.
		// after writeName("a") and writeValue(1) the state is RAW_VALUE, so writeName("b") emits
		// ,"b": .
		if (!(state == State.OBJECT_START || state == State.ARRAY_START)) {
			writeComma();
		}
		writeBytes(QUOTE, 0, QUOTE.length);
		// The name is written without escaping, so it must not contain quotes or control
		// characters.
		byte[] bytes = name.getBytes();
		writeBytes(bytes, 0, bytes.length);
		writeBytes(QUOTE, 0, QUOTE.length);
		writeBytes(COLON, 0, COLON.length);
		// NAME tells beginObject and beginArray that a value follows a name and needs no comma.
		state = State.NAME;
		return name;
    }

	/**
	 * Writes a JSON value or array - determines writer method based on object type
	 * <p>
	 * @param object
	 * @return the input object
	 * @throws JsonException
	 */
	public Object writeValue(Object object) throws JsonException {
		if (object == null) {
			// Java null becomes the JSON literal null.
			writeBytes(NULL, 0, NULL.length);
			state = State.NULL_VALUE;
			return object;
		}
		if (object instanceof ArrayList) {
			// Unchecked cast; elements may be any type handled here, including nested lists.
			ArrayList<Object> array = (ArrayList<Object>)object;
			beginArray();
			if (array != null) {
				// The separator is written here before every element after the first, leaving
				// state at COMMA; beginArray treats COMMA as already separated, so [1,[2]] comes
				// out without a doubled comma.
				for (int i = 0; i < array.size(); i++) {
					Object item = array.get(i);
					if (i != 0) {
						writeComma();
					}
					writeValue(item);
				}
			}
			endArray();
		} else if (object instanceof Boolean) {
			// Boolean.toString yields only "true" or "false", which writeBoolean accepts.
			writeBoolean(object.toString());
		} else if (object instanceof BigDecimal || 
				object instanceof String || 
				object instanceof Double || 
				object instanceof Float || 
				object instanceof Character) {
			// These types are quoted, so 1.5 becomes "1.5"; other types such as Integer fall
			// through to writeLiteral and stay unquoted.
			writeString(object.toString());
		} else if (object instanceof Calendar) {
			Calendar calendar = (Calendar)object;
			// Formatted with the writer's shared dateFormat and then quoted.
			writeString(dateFormat.format(calendar.getTime()));
		} else if (object instanceof Byte) {
			Byte _byte = (Byte)object;
			// The byte is sign-extended to int, so -1 gives "ffffffff" and only its last two
			// digits "ff" are kept; 10 gives "a" with no padding.
			String out = Integer.toHexString((int) _byte);
			if (out.length() > 2) {
				out = out.substring(out.length()-2);
			}
			writeString(out);
		} else {
			writeLiteral(object.toString());
		}
		return object;
	}

	/**
	 * Signals object field start
	 * <p>
	 * @throws JsonException
	 */
	public void beginObject() throws JsonException {
		// No comma at the start of the document, after a name, or as the first entry of an object
		// or array; otherwise the new object follows a sibling.
		if (!(state == State.OBJECT_START || state == State.ARRAY_START || state == State.NAME || state == State.START)) {
			writeComma();
		}
		writeBytes(OPEN_OBJECT, 0, OPEN_OBJECT.length);
		state = State.OBJECT_START;		
	}

	/**
	 * Signals object field end
	 * <p>
	 * @throws JsonException
	 */
	public void endObject() throws JsonException {
		// OBJECT_END makes the next name or object get a preceding comma.
		writeBytes(CLOSE_OBJECT, 0, CLOSE_OBJECT.length);
		state = State.OBJECT_END;
	}

	private void beginArray() throws JsonException {
		// COMMA is excluded as well because writeValue writes the separator itself before each
		// list element.
		if (!(state == State.OBJECT_START || state == State.NAME || state == State.ARRAY_START || state == State.START || state == State.COMMA)) {
			writeComma();
		}
		writeBytes(OPEN_ARRAY, 0, OPEN_ARRAY.length);
		state = State.ARRAY_START;
	}

	private void endArray() throws JsonException {
		writeBytes(CLOSE_ARRAY, 0, CLOSE_ARRAY.length);
		// Shares OBJECT_END with endObject, since both need a comma before any following sibling.
		state = State.OBJECT_END;	
	}
	
	private void writeComma() throws JsonException {
		writeBytes(COMMA, 0, COMMA.length);
		state = State.COMMA;		
	}
	
	private String writeBoolean(String value) throws JsonException {
		// Only the exact lowercase strings are accepted; anything else raises JsonException and
		// writes nothing.
		if (value.equals("true") || value.equals("false")) { 
			writeBytes(value.getBytes(), 0, value.length());
			state = State.BOOLEAN_VALUE;
			return value;
		} else {
			throw new JsonException("Received an invalid bool value: "+value);
		}
	}

	/**
	 * Every structural and literal write funnels through here, turning IOException into
	 * JsonException and, when logging, appending the whole array to the log.
	 */
	private void writeBytes(byte[] bytes, int offset, int length) throws JsonException {
		try {
			if (logEnabled) {
				log.append(new String(bytes));
			}
			output.write(bytes, 0, length);
		} catch (IOException e) {
			throw new JsonException("Error while writing bytes.", e);
		}
	}

	private void writeFile(File file) throws JsonException {
		if (logEnabled) {
			file.getPath();
		}
		InputStream stream = null;
		try {
			stream = new BufferedInputStream(new FileInputStream(file));
			long total = 0;
			int n = 0;
	        int chunkSize = 1024*16;
	        byte[] chunk = new byte[chunkSize];
	        // Copied in 16 KiB chunks so a large file is never held in memory at once.
	        while ((n = stream.read(chunk)) != -1) {
	        	output.write(chunk, 0, n);
	        	total += n;
        	}
			if (logEnabled) {
				log.append("["+file.getPath()+"]");
			}
		} catch (Exception e) {
			// Failures such as a missing file surface as JsonException after the opening quote has
			// been written.
			throw new JsonException("Error while streaming file", e);
		} finally {
			// Only the input is closed; the JSON output stays open for the closing quote.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public void close() throws JsonException {
		try {
			// escaped_output wraps this same stream, so closing output is enough; nothing may be
			// written afterwards.
			output.close();
		} catch (IOException e) {
			throw new JsonException("Error while closing output stream.", e);
		}
	}
	
	public String getLog() {
		// Null unless logging was on at construction, in which case an empty string is returned.
		if (log != null) {
			return log.toString();
		} else {
			return "";
		}
	}
	
}
