package hr.telleza.android.crypto;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import common.ReaderOptions;

/**
 * Class used to read JSON data from an input stream source.
 *
 */
public final class JsonReader
{
	/** Text of the read JSON data */
	private StringBuilder buffer;
	/** Marked position in the stream. */
	private long mark = -1;
	/** Offset of the current byte in the stream. */
	private long offset = 0;
	/** Stream used to read data */
	private InputStream inputStream;
	/** Date format object used to read JSON date values */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
	/** Buffer used to push bytes back to the read queue */
	private byte[] pushbackBuffer;
	/** Size of the pushback buffer */
	private final int pushbackBufferSize = 1024;
	/** Position of the next byte in the pushback buffer; equals the buffer size when the buffer is empty */
	private int pushbackCount;

	/** Buffer used to read stream data */
	private byte[] readBuffer;
	/** Size of the buffer used to read data from the stream */
	private final int readBufferSize = 4096 * 4;
	/** Size of the read data filled in the read buffer. */
	private int readBufferLen;
	/** Position of the byte read from the read buffer. */
	private int readBufferPos;
	
	/**
	 * Constructor
	 * @param context
	 * @param inputStream
	 */
	public JsonReader(Context context, InputStream inputStream)
	{
		this(context, inputStream, null);
	}

	/**
	 * Constructor
	 * @param context
	 * @param inputStream
	 * @param options
	 */
	private JsonReader(Context context, InputStream inputStream, ReaderOptions options)
	{
		this.inputStream = inputStream;

		pushbackBuffer = new byte[pushbackBufferSize];
		// The pushback buffer starts empty. See readByte for how pushbackCount indexes it.
		pushbackCount = pushbackBufferSize;

		readBuffer = new byte[readBufferSize];
		// Both are -1 so the first readByte sees readBufferPos >= readBufferLen and fills the
		// buffer from the stream.
		readBufferPos = -1;
		readBufferLen = -1;
	}

	/**
	 * Returns the text data held in the buffer.
	 * @return Returns the buffer text, or an empty string if there is no buffer.
	 */
	public String getBufferText()
	{	
		if (buffer != null) {
			return buffer.toString();
		}
		return "";
	}

	/**
	 * Closes and releases all resources used by this object. Should allways be called once object is no longer in use.
	 * @throws JsonException Thrown if an error occurs while closing the stream.
	 */
	public void close() throws JsonException
	{
		if (inputStream != null) {
			try {
				// inputStream is cleared only after a successful close, so a second call is a
				// no-op. After a failed close, the stream is still held.
				inputStream.close();
				inputStream = null;
			} catch (IOException e) {
				throw new JsonException("Error while closing output stream.", e);
			}
		}

		return;
	}

	/**
	 * Reads the current json object at stream position as if a json null value is encountered. After reading a null value, either a comma, '}' or ']' character must follow. 
	 * Otherwise an exception is thrown. A following '}' or ']' character is pushed back to the stream, a comma is consumed.
	 * @return The read null token.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the JSON data was not valid (no null value following).
	 */
	public String readNullValue() throws JsonException
	{
		String nullValue = "";

		// Read the begining(null) of the value.
		nullValue += readNullToken();

		// Read the end of value token (a comma, '}' or ']' character)
		Byte valueSeparator = readNonWhitespaceByte();
		// 44 is ',', 125 is '}' and 93 is ']'.
		if ((valueSeparator != 44) && (valueSeparator != 125) && (valueSeparator != 93)) {
			throw new JsonException("Expected ',', ']' or '}' character, but found: '" + valueSeparator + "'");
		}

		// Closing brackets are pushed back so isObjectEnd, isArrayEnd or readArrayEnd can still
		// see them.
		if ((valueSeparator == 125) || (valueSeparator == 93)) {
			pushBackByte(valueSeparator);
		} 

		// Return the null value.
		return nullValue;
	}

	/**
	 * Reads the current json object at stream position as if a json numerical value is encountered. After reading the number, either a comma, '}' or ']' character must follow.
	 * A following '}' or ']' character is pushed back to the stream, a comma is consumed.
	 *
	 * @return The read number as a string.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the JSON data was not a valid number.
	 */
	public String readNumberValue() throws JsonException
	{
		String numberValue = readNumberToken();

		Byte valueSeparator = readNonWhitespaceByte();
		if ((valueSeparator != 44) && (valueSeparator != 125) && (valueSeparator != 93)) {
			String msg = "Expected ',', ']' or '}' character, but found: '" + valueSeparator + "'";

			throw new JsonException(msg);
		}

		if ((valueSeparator == 125) || (valueSeparator == 93)) {
			pushBackByte(valueSeparator);
		}

		return numberValue;
	}

	/**
	 * Reads the current json object at stream position as if a json string value is encountered. After reading the string, either a comma, '}' or ']' character must follow.
	 * A following '}' or ']' character is pushed back to the stream, a comma is consumed.
	 *
	 * @return Returns the read JSON string.
	 * @throws JsonException Thrown if an error occurs while reading data from buffer, if invalid data was read within JSON string, if string can not be read because of an unexpected character(s), or if an error occurs while reaching the end of stream.
	 */
	public String readStringValue() throws JsonException
	{
		String strValue = readStringToken();
		Byte valueSeparator = readNonWhitespaceByte();
		if ((valueSeparator != 44) && (valueSeparator != 125) && (valueSeparator != 93)) {
			String msg = "Expected ',', ']' or '}' character, but found: '" + valueSeparator + "'";

			throw new JsonException(msg);
		}

		if ((valueSeparator == 125) || (valueSeparator == 93)) {
			pushBackByte(valueSeparator);
		}

		return strValue;
	}

	/**
	 * Reads the key from a "key": "value" pair at stream position.
	 * @return The name of the key in the "key": "value" pair (without quotes).
	 * @throws JsonException Thrown if an error occurs while reading data from buffer, if invalid data was read within JSON string, if string can not be read because of an unexpected character(s), if an error occurs while reaching the end of stream, or if next character after key string is not a ':' character.
	 */
	public String readKeyName() throws JsonException
	{
		String keyName = readStringToken();

		// A ':' character should follow the key string.
		Byte valueSeparator = readNonWhitespaceByte();
		// 58 is ':'. It is consumed, so the stream is left at the value.
		if (valueSeparator != 58) {
			String msg = "Expected ':' character, but found: '" + valueSeparator + "'";

			throw new JsonException(msg);
		}

		return keyName;
	}

	/**
	 * Checks if the JSON input buffer/stream starts with a null json value under the current offset. The read bytes are pushed back to the stream in every case.<br />
	 * If the null value is read, returns a boolean true, otherwise a boolean false is returned. If the stream ends, a JsonException is thrown.
	 *
	 * @return Retunrs true if the null value was read from the stream, otherwise false.
	 * @throws JsonException Thrown if if an error occurs while reading data from stream.
	 */
	public Boolean readNullBoolean() throws JsonException
	{
		// This only peeks: on every return path, the bytes read so far are pushed back.
		Byte b = readNonWhitespaceByte();
		if (b == null) {
			throw new JsonException("Reached end of stream source. Expecting 'n'.");
		}

		else {
			if (b != 110) { // 110 should be a character 'n'
				// Restore the byte to the stream.
				pushBackByte(b);

				return false;
			}
		}

		b = readByte();
		if (b == null) {
			throw new JsonException("Reached end of stream source. Expecting 'u'.");
		}

		else {
			if (b != 117) { // 117 should be a character 'u'
				// Push back the read prefix followed by the last byte.
				pushBackBytes(new byte[] { 110, b });

				return false;
			}
		}

		b = readByte();
		if (b == null) {
			throw new JsonException("Reached end of stream source. Expecting 'l'.");
		}

		else {
			if (b != 108) { // 108 should be a character 'l'
				// Push back the read prefix followed by the last byte.
				pushBackBytes(new byte[] { 110, 117, b });

				return false;
			}
		}

		b = readByte();
		if (b == null) {
			throw new JsonException("Reached end of stream source. Expecting 'l'.");
		}

		else {
			if (b != 108) { // 108 should be a character 'l'
				// Push back the read prefix followed by the last byte.
				pushBackBytes(new byte[] { 110, 117, 108, b });

				return false;
			}
		}

		// Restore the read bytes to the stream.
		pushBackBytes("null".getBytes());

		return true;
	}

	/**
	 * Read the JSON array end from the stream at stream position as if a array closing tag (']') is lookd for. All the whitespace before the tag and the one tag are read as well. After
	 * the tag has been read, whitespaces following it are read and the next character is expected (a comma is expected, a json object end or another json array end). An exception is 
	 * thrown if the next character is not either a comma, json object tag end '}' or a json array end ']'. A following '}' or ']' character is pushed back to the stream.
	 * @throws JsonException Thrown if an error occurs while reading data from stream, if no ']' is found, or if the next character is not either a comma, json object tag end '}' or a json array end ']'.
	 */
	public void readArrayEnd() throws JsonException
	{
		Byte nextByte = readNonWhitespaceByte();
		if (nextByte != 93) {
			String msg = "Error while reading JSON array value. Expecting ]";

			throw new JsonException(msg);
		}

		// A comma should be expected as next character, could be a tag array or object end. After this, an exception is thrown.
		nextByte = readNonWhitespaceByte();
		// End of stream right after ']' is accepted, which covers a top-level array.
		if (nextByte == null) {
			return;
		} else {
			if ((nextByte != 44) && (nextByte != 93) && (nextByte != 125)) {
				String msg = "Error while reading JSON string value. Expecting ',', ']', or '}'";

				throw new JsonException(msg);
			}

			// An object tag/array tag read. We should no discard it from the stream, but rather push it back.
			if ((nextByte == 93) || (nextByte == 125)) {
				pushBackByte(nextByte);
			}
		}

		return;
	}

	/**
	 * Checks whether the next non-whitespace character is a ']' character. The character is pushed back to the stream.
	 * @return Returns true if the next character to be read is a ']' character, otherwise false is returned.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if no data is available.
	 */
	public Boolean isArrayEnd() throws JsonException
	{
		// This peeks without consuming; the byte is pushed back before it is compared.
		Byte nextByte = readNonWhitespaceByte();
		if (nextByte == null) {
			String msg = "Error while looking for JSON array end tag. No data available";

			throw new JsonException(msg);
		} else {
			// We should no discard the character from the stream, but rather push it back.
			pushBackByte(nextByte);
		}

		if (nextByte == 93) {
			return true;
		}

		return false;
	}

	/**
	 * Read the JSON array start from the stream at stream position as if a array opening tag ('[') is lookd for. All the whitespace before the tag and the one tag are read as well.
	 * @throws JsonException Thrown if an error occurs while reading data from stream.
	 */
	public void beginArray() throws JsonException
	{
		Byte nextByte = readNonWhitespaceByte();
		// 91 is '['. It is consumed together with any whitespace before it.
		if ((nextByte == null) || (nextByte != 91)) {
			String msg = "Error while reading JSON array value. Expecting [";

			throw new JsonException(msg);
		}

		return;
	}

	/**
	 * Reads a JSON string value at stream position and checks that it equals the expected key name. If it does not, an exception is thrown. 
	 * @param expectedKey Name of the expected key to look for.
	 * @return The read value.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the read value is not equal to expected key name.
	 */
	public String readExpectedKey(String expectedKey) throws JsonException
	{
		// The key is read as a string value, so it must be followed by ',', '}' or ']' rather than
		// by ':'.
		String keyName = readStringValue();

		// Check if the read key name equals the expected JSON key value name.
		if (!keyName.equals(expectedKey)) {
			String msg = "Unexpected JSON key value read.";

			throw new JsonException(msg);
		}

		return keyName;
	}

	/**
	 * Checks whether the next non-whitespace character is a '}' character. The character is pushed back to the stream.
	 * @return Returns true if the next character to be read is a '}' character, otherwise false is returned.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if no data is available.
	 */
	public Boolean isObjectEnd() throws JsonException
	{
		// This peeks without consuming; the byte is pushed back before it is compared.
		Byte nextByte = readNonWhitespaceByte();
		if (nextByte == null) {
			String msg = "Error while looking for JSON array end tag. No data available";

			throw new JsonException(msg);
		} else {
			// We should no discard the character from the stream, but rather push it back.
			pushBackByte(nextByte);
		}

		if (nextByte == 125) {
			return true;
		}

		return false;
	}

	/**
	 * Skips the rest of the current JSON object, whose opening '{' has already been read. Nested '{' and '}' characters are counted,
	 * string contents (with escaped characters) are skipped. After the closing '}', a comma, '}' or ']' character is expected; a
	 * following '}' or ']' character is pushed back to the stream. Returns silently if the stream ends.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if an unexpected character follows the object.
	 */
	public void skipObject() throws JsonException
	{
		// Skip the whole object using tags as markers.
		Byte ch = null;
		// The opening '{' must already be consumed; depth 1 stands for it. The loop ends when the
		// matching '}' brings depth to 0.
		int objDepth = 1; // We are at the first depth of a potential object.
		for (; objDepth > 0;) {
			ch = readNonWhitespaceByte();
			// Return if the boundary is reached.
			if (ch == null) {
				return;
			}

			switch ((char) (byte) ch) {
				case '{':
					objDepth++;
					break;
				case '}':
					objDepth--;
					break;
				// String contents are skipped so that braces inside keys or values are not
				// counted.
				case '"':
					boolean keyReadingEnd = false;
					while (!keyReadingEnd) {
						ch = readNonWhitespaceByte();
						// Return if the boundary is reached.
						if (ch == null) {
							return;
						}

						switch ((char) (byte) ch) {
							case '"':
								keyReadingEnd = true;
								break;
							// The byte after a backslash is discarded so that an escaped quote
							// does not end the string.
							case '\\':
								// Skip the escaped character.
								readNonWhitespaceByte();
								break;
						}
					}
					break;
			}
		}

		// After a normal loop exit, ch holds the '}' that brought the depth to zero.
		if (ch != 125) {
			String msg = "Error while reading JSON string value. Expecting }";

			throw new JsonException(msg);
		}

		// A comma should be expected as next character, could be a tag array or object end. After this, an exception is thrown.
		Byte nextByte = readNonWhitespaceByte();
		if (nextByte == null) {
			return;
		} else {
			if ((nextByte != 44) && (nextByte != 93) && (nextByte != 125)) {
				String msg = "Error while reading JSON string value. Expecting ',', ']', or '}'";

				throw new JsonException(msg);
			}

			// An object tag/array tag read. We should no discard it from the stream, but rather push it back.
			if ((nextByte == 93) || (nextByte == 125)) {
				pushBackByte(nextByte);
			}
		}

		return;
	}

	/**
	 * Reads a key followed by a ':' character and checks it against the expected key. An expected key of the form "*" + marker + name
	 * matches keys whose part after the first marker character equals the name.
	 * @param expectedKeysString The expected key, optionally in wildcard form.
	 * @return The read key, or null if a wildcard is used and the read key does not contain the marker character.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the read key does not match.
	 */
	public String readMatchingKey(final String expectedKeysString) throws JsonException
	{
		String keyName = readStringToken();

		// A ':' character should follow the key string.
		Byte valueSeparator = readNonWhitespaceByte();
		if (valueSeparator != 58) {
			String msg = "Expected ':' character, but found: '" + valueSeparator + "'";

			throw new JsonException(msg);
		}

		// Check if the read key name equals the expected JSON key value name.
		if (expectedKeysString.startsWith("*")) {
			if (expectedKeysString.length() <= 1) {
				String msg = "Invalid expected key: A marking character must follow wildcard.";

				throw new JsonException(msg);
			}

			// The second character of the expected key is the marker. For example, "*_name"
			// against the key "abc_name" compares "name" with "name". The full key "abc_name" is
			// returned.
			char markerChar = expectedKeysString.charAt(1);
			if (keyName.indexOf(markerChar) == -1) {
				// A key without the marker is not an error here; the caller gets null instead.
				return null;
			}

			if (!expectedKeysString.substring(2).equals(keyName.substring(keyName.indexOf(markerChar) + 1))) {
				String msg = "Expected key '" + expectedKeysString.substring(2) + "', but found key: '" + keyName.substring(keyName.indexOf(markerChar) + 1) + "'";

				throw new JsonException(msg);
			}
		} else {
			if (!expectedKeysString.equals(keyName)) {
				String msg = "Expected key '" + expectedKeysString + "', but found key: '" + keyName + "'";

				throw new JsonException(msg);
			}

		}

		return keyName;
	}

	/**
	 * Read the JSON object start from the stream at stream position as if a object opening tag ('{') is lookd for. All the whitespace before the tag and the one tag are read as well.
	 * @throws JsonException Thrown if an error occurs while reading data from stream.
	 */
	public void beginObject() throws JsonException
	{
		Byte nextByte = readNonWhitespaceByte();
		// 123 is '{'. It is consumed together with any whitespace before it.
		if ((nextByte == null) || (nextByte != 123)) {
			String msg = "Error while reading JSON string value. Expecting {";

			throw new JsonException(msg);
		}

		return;
	}

	/**
	 * Reads the current JSON value from stream according to the given type. If the read value is not
	 * of the expected type, an JsonException is thrown. A JSON null value is allowed, it will return null in that case.<br />
	 * <br />
	 * Date values are parsed with the GMT offset given in the value.<br />
	 *
	 * @param type The type to be used to take the value as.
	 * @return The value read from stream under the current offset. The type of the object is determined from the type argument: String, BigDecimal, Long, Integer,
	 * Double, Float, Byte, Calendar, Character and Boolean are supported. For Calendar, a date value is expected in the form "dd-MM-yyyy HH:mm:ss.SSS Z". For Boolean, a key word is expected: true or false. 
	 * @throws JsonException Thrown if an error occurs while reading data from stream, if the JSON data was not valid or if the read JSON value is not of the expected type.
	 */
	public <T> T readValue(Class<T> type) throws JsonException
	{
		Object jsonValue = null;
		// Read the JSON data as per expected type.

		if (readNullBoolean()) {
			// Consume the null token; the value stays null.
			readNullToken();
		}

		else {

			// Take each type supported separately.
			if (type.equals(String.class)) { // If we are expecting a String value...
				// Long and Integer are read as bare JSON numbers. BigDecimal, Double, Float, Byte,
				// Calendar and Character must be quoted strings.
				jsonValue = readStringToken();
			} else if (type.equals(BigDecimal.class)) { // If we are expecting a BigDecimal value...
				String value = readStringToken();
				jsonValue = new BigDecimal(value);
			} else if (type.equals(Long.class)) { // If we are expecting a long value...
				String value = readNumberToken();
				jsonValue = Long.valueOf(value);
			} else if (type.equals(Integer.class)) { // If we are expecting an int value...
				String value = readNumberToken();
				jsonValue = Integer.valueOf(value);
			} else if (type.equals(Double.class)) { // If we are expecting a double value...
				String value = readStringToken();
				jsonValue = Double.valueOf(value);
			} else if (type.equals(Float.class)) { // If we are expecting a float value...
				String value = readStringToken();
				jsonValue = Float.valueOf(value);
			} else if (type.equals(Byte.class)) { // If we are expecting a byte value...
				String value = readStringToken();
				// The text is parsed as hex and truncated to 8 bits. For example, "1a" gives 26
				// and "ff" gives 255, which becomes -1.
				jsonValue = new Byte((byte) Integer.parseInt(value, 16)); // Byte values are expected in hexadecimal form.
			} else if (type.equals(Calendar.class)) { // If we are expecting a date value...
				jsonValue = Calendar.getInstance();
				try {
					String value = "";
					value = readStringToken();

					// The value has the form "dd-MM-yyyy HH:mm:ss.SSS +hhmm". Splitting on spaces
					// makes the third segment the offset, for example "+0200", which gives the
					// zone "GMT+0200".
					String[] dateSegments = value.split(" ");
					// The shared formatter's time zone is replaced on every Calendar read.
					this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + dateSegments[2]));
					Date date = this.dateFormat.parse(value);
					((Calendar)jsonValue).setTimeInMillis(date.getTime());
					((Calendar)jsonValue).setTimeZone(TimeZone.getTimeZone("GMT" + dateSegments[2]));
				} catch (ParseException e) {
					String msg = "Error while parsing date value. Error: " + e.getMessage();

					throw new JsonException(msg);
				}
			} else if (type.equals(Character.class)) { // If we are expecting a char value...
				String strContent = "";
				strContent = readStringToken();
				if (strContent != null) {
					if (strContent.length() == 1) {
						char strChar = strContent.charAt(0);
						jsonValue = Character.valueOf(strChar);
					} else {
						String msg = "Invalid content size received for the char type";

						throw new JsonException(msg);
					}
				} else {
					String msg = "Invalid content received for the char type";

					throw new JsonException(msg);
				}	
			} else if (type.equals(Byte.class)) { // If we are expecting a single digit byte value...
					String strContent = "";
					strContent = readStringToken();
					if (strContent != null) {
						if (strContent.length() == 1) {
							char strChar = strContent.charAt(0);
							jsonValue = Byte.parseByte(((Character)strChar).toString());
						} else {
							String msg = "Invalid content size received for the byte type";

							throw new JsonException(msg);
						}
					} else {
						String msg = "Invalid content received for the byte type";

						throw new JsonException(msg);
					}
				} else { // Other types are not supported (arrays are not supported in this form).
					if (type.equals(Boolean.class)) { // If we are reading a boolean value...
						String strValue = readBooleanToken();
						if ((strValue.equals("false")) || (strValue.equals("true"))) {
							jsonValue = Boolean.parseBoolean(strValue);
						} else {
							String msg = "Invalid content received for the bool type";

							throw new JsonException(msg);
						}
					} else {
						String msg = "Unsupported type: " + type;

						throw new JsonException(msg);
					}
				}
			}

				// Every value, including null, must be followed by ',', '}' or ']'. The comma is
				// consumed; a closing bracket is pushed back for the caller.
				Byte valueSeparator = readNonWhitespaceByte();
				if ((valueSeparator != 44) && (valueSeparator != 125) && (valueSeparator != 93)) {
					String msg = "Expected ',', ']' or '}' character, but found: '" + valueSeparator + "'";

					throw new JsonException(msg);
				}

				if ((valueSeparator == 125) || (valueSeparator == 93)) {
					pushBackByte(valueSeparator);
				}

				return (T) jsonValue;
			}

	/**
	 * Peeks the next available key in the JSON object and checks whether it matches the expected key. The read key is pushed back to the stream.
	 * Any part of the read key from the first '-' character on is ignored. An expected key of the form "*" + marker + name matches keys whose
	 * part after the first marker character equals the name.
	 * @param expectedKey The expected key, optionally in wildcard form.
	 * @return Returns true if the next key matches the expected key, otherwise false.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the expected key is not valid.
	 */
	public Boolean peekKeyMatches(String expectedKey) throws JsonException
	{
		Boolean startsWithExpectedKey = false;

		Byte b = readNonWhitespaceByte();
		if (b != null) {
			// Return the read bytes back to the buffer.
			pushBackByte(b);

			// Only a '"' can start a key. Anything else, such as '}', leaves the stream untouched
			// and returns false.
			if (b == 34) { // If this character is a '"' character, read next key and compare it.
				String nextKey = readKeyName();

				if (nextKey == null) {
					String msg = "Error while reading next rexpected key: '" + expectedKey + "'";

					throw new JsonException(msg);
				}

				// The key is pushed back as quote, key, quote, colon, so a following readKeyName
				// or readMatchingKey reads it again. Whitespace around the colon is not restored.
				String pushback = "\"" + nextKey + "\":";
				pushBackBytes(new String(pushback).getBytes());

				// Remove the unique id part added to the key.
				if (nextKey.indexOf('-') != -1) {
					nextKey = nextKey.substring(0, nextKey.indexOf('-'));
				}

				// With a wildcard, compare only the part after the marker character.
				if (expectedKey.startsWith("*")) {
					if (expectedKey.length() <= 1) {
						String msg = "Invalid expected key: A marking character must follow wildcard.";

						throw new JsonException(msg);
					}

					char markerChar = expectedKey.charAt(1);
					if (nextKey.indexOf(markerChar) == -1) {
						return false;
					}

					// With the wildcard, only the part after the first marker is compared. For
					// example, "*_name" matches "a_name-7", which is cut to "a_name" and then to
					// "name".
					nextKey = nextKey.substring(nextKey.indexOf(markerChar) + 1);
					expectedKey = expectedKey.substring(2);
				}

				startsWithExpectedKey = nextKey.equals(expectedKey);
			}
		}

		return startsWithExpectedKey;
	}
	
	/**
	 * Reads the null token ("null") at stream position. Whitespace before the token is skipped.
	 *
	 * @return The read null token.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if no null token is found.
	 */
	private String readNullToken() throws JsonException
	{
		// Read the begining(null) of the value
		Byte b = readNonWhitespaceByte();
		if (b == null) {
			String msg = "Reached end of stream source. Expecting 'n'.";

			throw new JsonException(msg);
		}

		else {
			if (b != 110) { // 110 should be a character 'n'
				String msg = "Reached end of stream source. Expecting 'n'.";

				throw new JsonException(msg);
			}
		}

		b = readByte();
		if (b == null) {
			String msg = "Reached end of stream source. Expecting 'u'.";

			throw new JsonException(msg);
		}

		else {
			if (b != 117) { // 117 should be a character 'u'
				{
					String msg = "Reached end of stream source. Expecting 'u', but recevied: "
					+ ((char) (byte) b);

					throw new JsonException(msg);
				}
			}
		}

		b = readByte();
		if (b == null) {
			String msg = "Reached end of stream source. Expecting 'l'.";

			throw new JsonException(msg);
		}

		else {
			if (b != 108) { // 108 should be a character 'l'
				{
					String msg = "Reached end of stream source. Expecting 'l', but recevied: "
					+ ((char) (byte) b);

					throw new JsonException(msg);
				}
			}
		}

		b = readByte();
		if (b == null) {
			String msg = "Reached end of stream source. Expecting 'l'.";

			throw new JsonException(msg);
		}

		else {
			if (b != 108) { // 108 should be a character 'l'
				{
					String msg = "Reached end of stream source. Expecting 'l', but recevied: "
					+ ((char) (byte) b);

					throw new JsonException(msg);
				}
			}
		}

		return "null";
	}

	/**
	 * Reads a boolean token ("true" or "false") at stream position. Whitespace before the token is skipped.
	 *
	 * @return The read boolean token.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if no boolean token is found.
	 */
	private String readBooleanToken() throws JsonException
	{
		// Read a JSON boolean true token or a false value.
		Byte b = readNonWhitespaceByte();
		if (b == null) {
			String msg = "Reached end of stream source. Expecting 't' or 'f'.";

			throw new JsonException(msg);
		}

		else {
			if ((b != 116) && (b != 102)) { // 116 should be a character 't', 102 should be a character 'f'...
				String msg = "Reached end of stream source. Expecting 't' or 'f'.";

				throw new JsonException(msg);
			}
		}

		if (b == 116) { // t
			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'r'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 114) { // 114 should be a character 'r'
					{
						String msg = "Reached end of stream source. Expecting 'r', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'u'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 117) { // 117 should be a character 'u'
					{
						String msg = "Reached end of stream source. Expecting 'u', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'e'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 101) { // 101 should be a character 'e'
					{
						String msg = "Reached end of stream source. Expecting 'e', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			return "true";
		} 

		else {
			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'a'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 97) { // 97 should be a character 'a'
					{
						String msg = "Reached end of stream source. Expecting 'a', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'l'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 108) { // 108 should be a character 'l'
					{
						String msg = "Reached end of stream source. Expecting 'l', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 's'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 115) { // 115 should be a character 's'
					{
						String msg = "Reached end of stream source. Expecting 's', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}

			b = readByte();
			if (b == null) {
				String msg = "Reached end of stream source. Expecting 'e'.";

				throw new JsonException(msg);
			}

			else {
				if (b != 101) { // 101 should be a character 'e'
					{
						String msg = "Reached end of stream source. Expecting 'e', but recevied: "
						+ ((char) (byte) b);

						throw new JsonException(msg);
					}
				}
			}
		}

		return "false";
	}
	
	/**
	 * Reads a JSON number at stream position using a finite state machine. Whitespace before the number is skipped.
	 * The number ends at a ',', ')', ']', '}' or whitespace character; a following ',', ']' or '}' character is pushed back to the stream.
	 *
	 * @return The read number as a string.
	 * @throws JsonException Thrown if an error occurs while reading data from stream or if the number is not valid.
	 */
	private String readNumberToken() throws JsonException
	{
		// Prepare the buffer for reading the JSON number.
		StringBuilder numBuffer = new StringBuilder();

		// States of the FSM used to read the number.
		final int STATE_LOOKING_FOR = -1;
		final int STATE_ZERO = 1;
		final int STATE_DIGIT = 2;
		final int STATE_DIGITS = 3;
		final int STATE_DECIMAL_DIGITS = 4;
		final int STATE_EXPONENT_SIGN = 5;
		final int STATE_EXPONENT_DIGIT = 6;
		final int STATE_EXPONENT_DIGITS = 7;

		Byte nextByte = readNonWhitespaceByte();
		if (nextByte != null && (nextByte == 45 || ((nextByte == 48) || (nextByte >= 48 && nextByte <= 57)))) {
			// Proceed with the FSM.
		} else {
			String msg = "Error while reading JSON string number. Expecting  '0' or '-', found: " + nextByte;

			throw new JsonException(msg);
		}

		int digitState;
		// A leading '0' allows only '.', 'e', 'E' or a terminator next. For example, "01," sets
		// the error state on '1', and the following ',' then fails the completeness check.
		if (nextByte == 48) {
			digitState = STATE_ZERO;
		} else if (nextByte == 45) {
			digitState = STATE_DIGIT;
		} else {
			digitState = STATE_DIGITS;
		}

		numBuffer.append((char)(byte)nextByte);

		do {
			nextByte = readByte();
			// End of stream inside a number is an error, so a number must always be followed by a
			// terminator.
			if (nextByte == null) {
				String msg = "Error while reading JSON number value.";

				throw new JsonException(msg);
			}

			// Any of ',', ')', ']', '}', tab, CR, LF or space ends the number. Only ',', ']' and
			// '}' are pushed back; whitespace and ')' are consumed.
			if ((nextByte == 44) || (nextByte == 41) || (nextByte == 93)
			|| (nextByte == 44) || (nextByte == 9) || (nextByte == 13)
			|| (nextByte == 10) || (nextByte == 32) || (nextByte == 125) || (nextByte == 93)) {
				// A number is complete only when its last character is a digit. "1.", "1e" and
				// "1e-" end in other states and are rejected.
				if ((digitState == STATE_ZERO) || (digitState == STATE_DIGITS) || ((digitState == STATE_DECIMAL_DIGITS) && (numBuffer.charAt(numBuffer.length() - 1) != '.')) || (digitState == STATE_EXPONENT_DIGITS)) {
					// We did read a full JSON number value.
					if ((nextByte == 125) || (nextByte == 93) || (nextByte == 44)) {
						pushBackByte(nextByte);
					}

					return numBuffer.toString();
				} else {
					String msg = "Error while reading JSON number value.";

					throw new JsonException(msg);
				}
			}

			// Proceed with state rules.
			switch (digitState) {
				case STATE_ZERO:
					if (nextByte == 46) { // 46 = '.'
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_DECIMAL_DIGITS;
					}

					else if ((nextByte == 101) || (nextByte == 69)) { // 'e' or 'E' character.
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_SIGN;
					}

					else if ((nextByte == 44) || (nextByte == 93) || (nextByte == 125)) {
						// We read the whole number and arrived at a comma or the end of an object value. Push this character back, as it should next be read by a parsing fnction of upper scope.
						pushBackByte(nextByte);
						return numBuffer.toString();
					}

					else {
						// The error state does not throw at once. The next loop pass reads one
						// more byte and then throws, either through the terminator check or
						// through the STATE_LOOKING_FOR case.
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_DIGIT:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_DIGITS;
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_DIGITS:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
					}

					else if (nextByte == 46) { // 46 equals the '.' character
						// Read the '.'
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_DECIMAL_DIGITS;
					}

					else if ((nextByte == 101) || (nextByte == 69)) { // 'e' or 'E' character.
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_SIGN;
					}

					else if ((nextByte == 44) || (nextByte == 93) || (nextByte == 125)) {
						// We read the whole number and arrived at a comma or the end of an object value. Push this character back, as it should next be read by a parsing fnction of upper scope.
						pushBackByte(nextByte);
						return numBuffer.toString();
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_DECIMAL_DIGITS:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_DECIMAL_DIGITS;
					} else if ((nextByte == 101) || (nextByte == 69)) { // 'e' or 'E' character.
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_SIGN;
					} else if ((nextByte == 44) || (nextByte == 93) || (nextByte == 125)) {
						// We read the whole number and arrived at a comma or the end of an object value. Push this character back, as it should next be read by a parsing fnction of upper scope.
						pushBackByte(nextByte);
						return numBuffer.toString();
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_EXPONENT_SIGN:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_DIGITS;
					}

					else if (((char)(byte)nextByte == '-') || ((char)(byte)nextByte == '+')) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_DIGIT;
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_EXPONENT_DIGIT:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_DIGITS;
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				case STATE_EXPONENT_DIGITS:
					if (nextByte >= 48 && nextByte <= 57) {
						numBuffer.append((char)(byte)nextByte);
						digitState = STATE_EXPONENT_DIGITS;
					}

					else if ((nextByte == 44) || (nextByte == 93) || (nextByte == 125)) {
						// We read the whole number and arrived at a comma or the end of an object value. Push this character back, as it should next be read by a parsing fnction of upper scope.
						pushBackByte(nextByte);
						return numBuffer.toString();
					}

					else {
						digitState = STATE_LOOKING_FOR;
					}

					break;

				// Reached only after an unexpected character has put the machine into the error
				// state on the previous pass.
				case STATE_LOOKING_FOR:
					throw new JsonException("Error while reading JSON number value.");
			}

		} while (true);
	}
	
	/**
	 * Reades the current json object at stream position as if a json string value is encountered.
	 * Expectes the first non-whitespace byte to be a '"' character. Multi-byte UTF-8 sequences are decoded,
	 * escape sequences are resolved except for '\\u', whose four hex digits are appended as they are.
	 *
	 * @return Returns the read string (without quotes).
	 * @throws JsonException Thrown if an error occurs while reading data from buffer, if the string does not begin with a '"' character, or if the end of stream is reached within the string.
	 */
	private String readStringToken() throws JsonException
	{
		// The opening quote may be preceded by whitespace. The returned text excludes both quotes.
		Byte nextByte = readNonWhitespaceByte();
		if ((nextByte == null) || (nextByte != 34)) {
			String msg = "Error while reading JSON string value. Expecting '\"' character but found: "
			+ nextByte;

			throw new JsonException(msg);
		}

		// Start reading the string. The following FSM is used to read the string.
		final int STATE_UTF8_1 = 1;
		final int STATE_ESC = 2;
		final int STATE_DONE = 3;
		int fsmState = STATE_UTF8_1;

		// Prepare the buffer for reading the JSON string.
		StringBuilder strBuffer = new StringBuilder(2048);

		do {
			switch (fsmState) {
				case STATE_UTF8_1:
					nextByte = readByte();
					if (nextByte == null) {
						String msg = "Error while reading JSON string value.";

						throw new JsonException(msg);
					}

					// 92 is a backslash and 34 is a quote. An unescaped quote ends the string.
					if (nextByte == 92) {
						fsmState = STATE_ESC;
					}				// A backslash starts an escape sequence.
					else if (nextByte == 34) {
						fsmState = STATE_DONE;
					} else {
						// A negative byte is a UTF-8 lead byte (0x80 and above). Adding 256 gives
						// its unsigned value: for example, -61 becomes 195 (0xC3), which starts a
						// 2-byte sequence. 0xE0 to 0xEF start 3-byte sequences, and 0xF0 and above
						// start 4-byte sequences.
						if (nextByte < 0) {
							final int largestOctetMask = 0xF0; // Lead byte of a four byte sequence.
							int octetMask = nextByte + 256;

							int octets = 1;
							if (octetMask >= largestOctetMask) {
								octets = 4;
							} else if (octetMask >= 0xE0) {
								octets = 3;
							} else {
								octets = 2;
							}

							byte[] seq = new byte[octets];
							seq[0] = nextByte;
							// Continuation bytes are taken raw from the stream without checking
							// them for quotes or escapes, then decoded together.
							for (int i = 1; i < seq.length; ++i) {
								Byte contByte = readByte();
								if (contByte == null) {
									String msg = "Error while reading JSON string value.";

									throw new JsonException(msg);
								}
								seq[i] = contByte;
							}

							try {
								String tmpStr = new String(seq, "UTF-8");
								strBuffer.append(tmpStr);
							} catch (UnsupportedEncodingException e) {
							} // UTF-8 should be supported by default.
						} else {
							// ASCII bytes map directly to chars.
							strBuffer.append((char)(byte)nextByte);
						}
					}

					break;

				case STATE_ESC:
					// We've read a '\' character denoting in escape sequence. Check out the following character.
					nextByte = readByte();
					if (nextByte == null) {
						String msg = "Error while reading JSON string value.";

						throw new JsonException(msg);
					}

					String escaped = null;
					if (nextByte == 92) { // Backslash.
						escaped = "\\";
					} else if (nextByte == 34) { // Citation.
						escaped = "\"";
					} else if (nextByte == 47) { // Forward slash.
						escaped = "/";
					} else if (nextByte == 98) { // Backspace.
						escaped = "\b";
					} else if (nextByte == 102) { // Formfeed.
						escaped = "\f";
					} else if (nextByte == 110) { // Newline.
						escaped = "\n";
					} else if (nextByte == 114) { // Carreage return.
						escaped = "\r";
					} else if (nextByte == 116) { // Horizontal tab.
						escaped = "\t";
					} else if (nextByte == 117) {
						// Four hexadecimal digits follow this character; they give one character.
						int code = 0;
						for (int i = 0; i < 4; ++i) {
							Byte hexValue = readByte();
							int digit = (hexValue != null) ? Character.digit((char)(byte)hexValue, 16) : -1;
							if (digit >= 0) {
								code = code * 16 + digit;
							} else {
								String msg = "Error while reading hex value within string constant.";

								throw new JsonException(msg);
							}
						}
						escaped = String.valueOf((char)code);

						fsmState = STATE_UTF8_1; // The escaped character has been read. Put the fsm into the main state.
					}

					// An unknown escape character is dropped and the fsm returns to the main state.
					if (escaped != null) {
						strBuffer.append(escaped);
					}
					fsmState = STATE_UTF8_1; // The escaped character has been read. Put the fsm into the main state.

					break;

				case STATE_DONE:
					break;
			}
		} while (fsmState != STATE_DONE); // Stop when the end of the string is reached.

		String readString = strBuffer.toString();

		return readString;
	}
	
	/**
	 * Reads the next byte, first from the pushback buffer, then from the InputStream source associated with this class.
	 *
	 * @return The read byte, or null if the end of stream is reached.
	 * @throws JsonException Thrown if an error occurs while reading data from buffer.
	 */
	private Byte readByte() throws JsonException
	{
		// Bytes pushed back always take precedence over the read buffer. The pushback area fills
		// downward from its end, so pushbackCount is both the next index to read and the count of
		// free slots. pushbackCount == pushbackBufferSize means it is empty.
		Byte b = null;
		try {
			if (pushbackCount < pushbackBufferSize) {
				b = pushbackBuffer[pushbackCount];
				pushbackCount++;
			} else {
				// If no more bytes are available, read more data from the stream.
				if (readBufferPos >= readBufferLen) {
					// The read may fill fewer than readBufferSize bytes; readBufferLen records how
					// many are valid. At end of stream it stays -1, so every later call asks the
					// stream again and again returns null.
					readBufferLen = inputStream.read(readBuffer);
					if (readBufferLen == -1) {
						return null;
					}

					readBufferPos = 0;
				}

				// Get a byte from readBuffer.
				b = readBuffer[readBufferPos++];
			}
		} catch (Exception e) {
			String msg = "Error while reading byte from stream";

			throw new JsonException(msg, e);
		}

		return b;
	}
	
	/**
	 * Reads the next byte with a value above 32 (skipping whitespace and control characters, as well as bytes with negative values).
	 *
	 * @return The read byte, or null if the end of stream is reached.
	 * @throws JsonException Thrown if an error occurs while reading data from buffer.
	 */
	private Byte readNonWhitespaceByte() throws JsonException
	{

		// Java bytes are signed, so every byte from 0x80 to 0xFF compares below 32 and is skipped
		// together with spaces and control characters. This means UTF-8 text outside string tokens
		// is silently dropped.
		Byte b = null;
		do {
			b = null;
			b = readByte();
		} while ((b != null) && (b <= 32));

		return b;
	}
	
	/**
	 * Pushes back bytes to the read queue. This is used where a type parsing function reads characters too many and must return them back to the stream.
	 * The bytes are read again in the order they are given.
	 * @param toPush byte values to be pushed back into queue.
	 * @throws JsonException Thrown if there is no more space in the pushback buffer or an error occurs while pushing back.
	 */
	private void pushBackBytes(byte[] toPush) throws JsonException
	{
		try {
			// Pushing must never go below index 0. For example, with pushbackCount 3, pushing
			// "null" (4 bytes) fails, while with 1024 it lands in 1020..1023.
			if (pushbackCount - toPush.length < 0) {
				String msg = "No more space in pushback buffer.";

				throw new JsonException(msg);
			}

			// The bytes go directly in front of the current read position, so toPush[0] is the
			// next byte returned and the rest follow in the given order. Anything already pushed
			// back is read after them.
			System.arraycopy(toPush, 0, pushbackBuffer, pushbackCount - toPush.length, toPush.length);
			pushbackCount -= toPush.length;
		} catch (Exception e) {
			String msg = "Error while pushing back bytes to stream";

			throw new JsonException(msg, e);
		}

		return;
	}
	
	/**
	 * Pushes back a byte to the read queue. This is used where a type parsing function reads one character too many and must return it back to the stream.
	 * @param toPush byte value to be pushed back into queue.
	 * @throws JsonException Thrown if there is no more space in the pushback buffer.
	 */
	private void pushBackByte(byte toPush) throws JsonException
	{
		if (pushbackCount <= 0) {
			String msg = "No more space in pushback buffer.";

			throw new JsonException(msg);
		}

		// Decrement first, then store: the byte pushed last is the first one read again.
		pushbackCount -= 1;
		pushbackBuffer[pushbackCount] = toPush;

		return;
	}
}
