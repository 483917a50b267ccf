package app

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.JwtParserBuilder

/*
 * The names under which app.DnsPinningConfigFetcher reads its signed pinning token with jjwt (the builder it instantiates is
 * jjwt-impl's DefaultJwtParserBuilder).
 */
typealias TokenParserBuilder = JwtParserBuilder

typealias TokenClaims = Claims

typealias TokenException = JwtException

/** Verifies [token]'s signature with the parser's key and reads its claims. */
fun JwtParser.parseSignedToken(token: String): Jws<Claims> = parseSignedClaims(token)

/** The verified token's claims. */
fun Jws<Claims>.payload(): Claims = getPayload()
