/*
 * Maps numeric result codes to fixed English messages for display or logging, with negative and
 * positive codes in separate ranges. Lookup is one static switch with no state, so it holds
 * nothing between calls. Unknown codes yield a placeholder rather than null or an exception.
 */
package o;

public final class ErrorMessages {

	/**
	 * Returns the message for errorCode and never null, because every path, including default,
	 * assigns msg. Sign matters: 2 and -2, or 6 and -6, give unrelated messages.
	 */
	public static String getMessage(int errorCode){
		String msg;

		// Labels are grouped by topic, not sorted; a switch matches by value, so moving a label
		// changes nothing, but adding one that already exists will not compile.
		switch (errorCode){
			// Codes sharing one message are stacked as fall-through labels, so -32 and -33 both
			// yield the security text.
			case -32:
			case -33:
				msg = "Java security exception.";
				break;
			case -31:
				msg = "Invalid algorithm for key generation";
				break;
			case -34:
				msg = "Signature verification didn't pass";
				break;
			// -35 and -36 share the same text as positive code 2, so the message alone cannot tell
			// these three codes apart.
			case -35:
			case -36:
				msg = "Authorization exception, mobile token is not allowed to call the method";
				break;
			// Positive codes 9 to 26 form an unbroken run; gaps elsewhere, such as 1, 3, 4, 5, 8,
			// 34 and 41, reach the default.
			case 9: msg = "Requested slot does not exit. Please check 'authTypeId' and 'appProfileName'"; break;
			case 10: msg = "Invalid ByteArray size"; break;
			case 11: msg = "ByteArray is already recycled!"; break;
			case 12: msg = "Unable to convert CharArray to Integer!"; break;
			case 13: msg = "Unable to extract subsequence from CharArray. Please, check input arguments!"; break;
			case 14: msg = "Invalid start index in chararray class. Please, check input arguments!"; break;
			case 15: msg = "Encryption element for serialization is not set!"; break;
			case 16: msg = "Unable to load token, argument 'pin' is null!"; break;
			case 17: msg = "Crypto map disposed!"; break;
			case 18: msg = "Crypto element is not initialized!"; break;
			case 19: msg = "SecureTokenStorage constructor has some null values!"; break;
			case 20: msg = "Unable to calculate acme extension to password!"; break;
			case 21: msg = "Error occurred during password calculable construction!"; break;
			case 22: msg = "Unable to encrypt random number!"; break;
			case 23: msg = "Property file already exist!"; break;
			case 24: msg = "Unable to update map item!"; break;
			case 25: msg = "Unable to add map item!"; break;
			case 26: msg = "Map allows duplicate keys, it can't be updated!"; break;

			// -97 through -134 form an unbroken run, several of them sharing text through
			// fall-through.
			case -97: msg = "This user does not have any fingerprints enrolled"; break;
			case -98: msg = "The device does not have pin, pattern or password set up"; break;
			case -99: msg = "Security update required"; break;
			case -100: msg = "General biometrics error"; break;
			case -101: msg = "Biometrics permission not set"; break;
			case -102: msg = "This device does not support biometrics security"; break;
			case -103: msg = "No enrolled fingerprints detected"; break;
			case -104: msg = "Biometrics unavailable on the device"; break;
			case -105: msg = "Unsupported Android version. Minimal required version is Android 6.0"; break;
			case -106: msg = "Biometrics are not enabled"; break;
			case -107: msg = "Biometrics are already enabled"; break;
			case -108: msg = "Biometrics are not disabled"; break;
			case -109: msg = "Advanced biometrics not enabled"; break;
			case -110: msg = "Advanced biometrics are already enabled"; break;
			case -111: msg = "Advanced biometrics are still enabled"; break;
			// Four codes collapse to one text here and three on the next line; callers that must
			// tell them apart need to keep the code.
			case -112: case -113: case -114: case -115: msg = "Authentication failed!"; break;
			case -116: case -117: case -118: msg = "Keyguard not secured with passcode"; break;
			case -119: msg = "Fingerprint scanning canceled by user"; break;
			case -120: msg = "System canceled fingerprint scanning (possibly too many tries)"; break;
			case -121: msg = "Fingerprint scan aborted by user"; break;
			case -122: case -123: msg = "Problem generating encryption keys for biometrics"; break;
			case -124: msg = "Fatal error! Decryption keys could not be retrieved"; break;
			case -125: msg = "Too many tries. Fingerprint scan disabled (system defined duration)"; break;
			case -126: msg = "Invalid user authentication grace period"; break;
			case -127: msg = "Secret key not received"; break;
			case -128: msg = "Apocalypse slot could not be saved!"; break;
			case -129: msg = "Secret for apocalypse slot could not be decrypted"; break;
			case -130: msg = "Apocalypse slot is not loaded"; break;
			// Labels listed in descending order behave exactly like ascending ones.
			case -133: case -132: case -131: msg = "Token not initialized with Context"; break;
			case -134: msg = "Invalid licence key"; break;

			case -141: msg = "Given array of trusted certificates is null"; break;
			// This text tells the caller to move the call off the UI thread onto a new thread.
			case -142: msg = "Called method requires Internet access and it is running on the UI Thread. Method needs to be called from the new Thread."; break;
			case -140: msg = "Certificate pinning failed"; break;

			// 27 and 29 differ only by the final period, so compare codes, not strings.
			case 27: msg = "Unable to activate token"; break;
			case 28: msg = "SxS server reported an error."; break;
			case 29: msg = "Unable to activate token."; break;
			case 30: msg = "HTTP timeout occurred!"; break;
			// The texts for 31, 35, 37 and 39 tell the caller the token should be deleted; 32 and
			// 40 describe daily limits instead.
			case 31: msg = "Validate otp did not pass, mobile token is archived due to max otp try count limit has been exceeded. When received token should be deleted."; break;
			case 32: msg = "Validate otp did not pass, administration actions are temporary not possible due to pin try count limit per day."; break;
			case 33: msg = "Validate otp did not pass. Called method did not pass."; break;
			case 35: msg = "Validate otp did not pass, activation code try count exceeded. When received token should be deleted"; break;
			case 36: msg = "Validate response did not pass."; break;
			case 37: msg = "Validate otp did not pass, mobile token is archived due to max pin try count limit has been exceeded. When received token should be deleted."; break;
			case 38: msg = "Mac validation did not pass. Payment has not been confirmed."; break;
			case 39: msg = "Validate response did not pass, mobile token is archived due to try count limit has been exceeded. When received thoken should be deleted."; break;
			case 40: msg = "Validate response did not pass, method is temporary not possible due to recover try count limit per day"; break;

			case -160: msg = "Unable to establish secure connection with server"; break;

			// No label exists for -191 between -190 and -192, so it falls to the default.
			case -195: msg = "Invalid cancellation wrapper provided."; break;
			case -196: msg = "AndroidX not available. Check AndroidX biometrics dependency."; break;
			case -194: msg = "Invalid arguments provided for specified biometric authentication."; break;
			case -193: msg = "Apocalypse token cannot be used to activate biometric"; break;
			case -192: msg = "Unable to activate biometric, strongbox keystore not present on device."; break;
			case -190: msg = "Biometrics invalidated due to fingerprint enrollment"; break;

			// 42 and 43 follow 40, leaving 41 undefined.
			case 42: msg = "Unable to activate token on this mobile application. Reinstall the application and try again."; break;
			case 43: msg = "Mobile token is blocked by admin";
				break;

			case -251: msg = "Biometric prompt negative button text is empty"; break;
			case -250: msg = "Biometric prompt title is empty"; break;

			case -254: msg = "SxS installation ID does not exist.";break;
			case -253: msg = "Unable to generate authentication tag."; break;
			// This text names a prerequisite push registration call that must have finished before
			// the failing method.
			case -252: msg = "Instance method for token push registration (registerTokenForPushWithId) never successfully finished which is prerequisite for this method call."; break;


			case -152: msg = "Invalid challenge input data format";
				break;
			case -151: msg = "Invalid MAC input data format";
				break;
			case -150: msg = "Cannot calculate elapsed time for counter based slot";
				break;

			// -12 is the only label between -10 and -31; -11 and -7 have none.
			case -12: msg = "Token method not supported with selected SxS version";
				break;

			case -171: msg = "Biometrics scanning timeout reached.";
				break;
			case -170: msg = "Too many tries. Fingerprint scan disabled until user is authenticated with PIN/Pattern/Password";
				break;
			// -1 is an explicit generic code, distinct from the default branch taken for unlisted
			// codes.
			case -1: msg = "General error";
				break;
			case 2: msg = "Authorization exception, mobile token is not allowed to call the method";
				break;
			case -2: msg = "Token is not in memory";
				break;
			case -3: msg = "Requested token not loaded.";
				break;
			case -4: msg = "Token is not activated";
				break;
			case -5: msg = "Token with name requested name already exists";
				break;
			case 6: msg = "Error with http request.";
				break;
			case -6: msg = "Token with requested name does not exist";
				break;
			case 7: msg = "Invalid token/mac key length";
				break;
			case -10: msg = "Token cannot have _Apocalypse name suffix";
				break;
			case -9: msg = "Error accessing internal storage";
				break;
			case -8: msg = "Token internal slots can't be used";
				break;
			// 1001 and -1001 are likewise unrelated entries.
			case 1001: msg = "Internal error";
				break;

			case -203: msg = "Unable to establish connection"; break;
			case -202: msg = "Unable to parse notification response"; break;
			case -201: msg = "Unable to assemble notification request"; break;
			case -200: msg = "Unable to get notifications"; break;

			// -1001 to -1003 sit far below the other negative ranges.
			case -1001: msg = "Unexpected http status code (not 200)"; break;
			case -1002: msg = "Network call unsuccessfully (check connection status)"; break;
			// keychain error
			case -1003: msg = "Keychain error"; break;
			// Any code without a label, for example 0, -7 or -11, lands here and returns "Not
			// defined".
			default: msg = "Not defined";
		}
		return msg;
	}
}
