/*
 * Declares the token server's calls: storing HMAC keys, authenticating, validating one-time
 * passwords and fetching a challenge, with headers and footers from TracedService.
 */
package o

import o.SwedenReferenceParserResult1 as AuthenticationResult
import o.SwedenReferenceParserTemplateResult as ChallengeResult

/**
 * The token server's JSON-RPC calls.
 */
interface TokenService : TracedService {
    fun storeHmac(keyId: String, templates: List<HmacKey>)

    fun authenticate(username: String, password: String): AuthenticationResult

    fun validateOtp(tokenId: String, otp: String, slot: String?)

    fun getChallenge(): ChallengeResult
}
