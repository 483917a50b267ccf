/*
 * A fixed set of result codes, each pairing a numeric code with a description decoded from an
 * encoded string when the class loads. OK uses 200 with an empty description, and every failure
 * code is negative. The constructor also sets message by decoding one of two encoded constants,
 * chosen by whether the code is 200.
 */
package o;

public enum ResultCode {
    OK(200, ""),
    KO_JSON_PARSER(-1000, CyprusOldIdFrontRecognizerResult1.decodeString("751A3F1635104509223F5A2E521337550D5226265224023F356843505A534844575256112F2000175405370618530D")),
    KO_PERMISSION_NOT_GRANTED(-1030, CyprusOldIdFrontRecognizerResult1.decodeString("651B280B6740501A3D2540335C5C2A100048206315320225302D55")),
    KO_RESOURCE_NOT_FOUND(-3000, CyprusOldIdFrontRecognizerResult1.decodeString("620D3E163242560D70225C3415552B450043")),
    KO_GENERIC_ERROR(-6000, CyprusOldIdFrontRecognizerResult1.decodeString("772D033C15797648151E610F67")),
    KO_CRYPTO_ERROR(-6003, CyprusOldIdFrontRecognizerResult1.decodeString("640028593^4e7013E2B13254D5021550A5474371A254326353058585B4C014D445955593D72001C54536746"));
    
    public final int code;
    public final String description;
    public final String message;

    ResultCode(int i, String str) {
        String encoded;
        // Only OK has code 200, so OK gets the first constant and every failure shares the second.
        if (i == 200) {
            encoded = "7F23";
        } else {
            encoded = "7B27";
        }
        // The hex text goes through toBytes, then decodeBytes, and is built into a String with the
        // platform default charset.
        this.message = new String(CyprusOldIdFrontRecognizerResult1.decodeBytes(CyprusOldIdFrontRecognizerResult1.toBytes(encoded)));
        this.code = i;
        this.description = str;
    }
}
