/*
 * Wraps each ScreenClient request in a factory that yields a lazily started coroutine on the IO
 * dispatcher. Invoking a factory resolves a client from the Locator under a key that repeats the
 * call's name and reads the "setup" config. The returned Deferred then makes the request and turns
 * any thrown Exception into a failed Outcome. It repeats the attempt until shouldRetry on that
 * config rejects the latest result. The object keeps no state of its own, so each factory
 * invocation depends only on the Locator and arguments it was given.
 */
package parser

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.AEScreenManager
import app.ActionAbstract
import common.ApiResult as Outcome
import o.ScreenClient
import o.ScreenClient.RpcCalls
import o.Locator
import o.SerbiaAccountParserResult1 as ParserItem
import o.SerbiaAccountParserTemplateResult as ParserTemplateItem

/**
 * Builds lazy IO calls on the template service resolved from [Locator];
 * each call is repeated while the "setup" policy asks for a retry.
 */
object ReferenceParser {

    /**
     * Returns a function rather than a Deferred, so no lookup and no request happen here; page and
     * size reach the call unchanged, with no range check in this code.
     */
    @JvmStatic
    fun parseListElements(locator:Locator, name:String, page:Int, size:Int, items:List<ParserItem>?):()->Deferred<Outcome<ParserTemplateItem>> {
        // Every invocation of this lambda repeats both lookups and builds a fresh Deferred, so
        // invoking it twice issues two independent request sequences.
        return {
            // The lookup and the cast run when the lambda is invoked, outside the try below, so a
            // failing lookup or a service that is not a ScreenClient throws to the invoker instead
            // of becoming a failed Outcome.
            val client = locator.service(ScreenClient::class, "getListElements") as ScreenClient
            // Read once per invocation, so the same policy object judges every attempt made by
            // this Deferred.
            val setup = locator.config("setup")
            // With CoroutineStart.LAZY the body runs only once await, start or join is called on
            // the Deferred; launched in GlobalScope, it is not a child of the caller's coroutine
            // scope.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ParserTemplateItem>
                // The do-while makes at least one attempt, and result is overwritten on each pass,
                // so only the last attempt's Outcome is returned and earlier failures are dropped.
                do {
                    result = try {
                        // A null items list is sent as an empty list, so items = null produces the
                        // same request as items = emptyList().
                        Outcome(RpcCalls.getListElements(client, name, page, size, items.orEmpty()))
                    } catch (e:Exception) {
                        // A failure becomes an Outcome holding null and the caught exception,
                        // which shouldRetry then inspects; Throwables that are not Exceptions are
                        // not caught and fail the Deferred itself.
                        Outcome<ParserTemplateItem>(null,e)
                    }
                } while(setup.shouldRetry(result))
                // This is the async block's value, so await returns it once shouldRetry has
                // returned false.
                result
            }
        }
    }

    /**
     * Follows the steps of parseListElements without paging arguments and yields an
     * AEScreenManager.
     */
    @JvmStatic
    fun parseScreenManager(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<AEScreenManager>> {
        return {
            // The key text matches the RpcCalls method called below, and the same pairing holds in
            // every factory of this object.
            val client = locator.service(ScreenClient::class, "getScreenManager") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<AEScreenManager>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManager(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<AEScreenManager>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same as parseScreenManager apart from the "getScreenManagerProtected" key and call.
     */
    @JvmStatic
    fun parseScreenManagerProtected(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<AEScreenManager>> {
        return {
            val client = locator.service(ScreenClient::class, "getScreenManagerProtected") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<AEScreenManager>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerProtected(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<AEScreenManager>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same as parseScreenManager apart from the "getScreenManagerPublic" key and call.
     */
    @JvmStatic
    fun parseScreenManagerPublic(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<AEScreenManager>> {
        return {
            val client = locator.service(ScreenClient::class, "getScreenManagerPublic") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<AEScreenManager>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerPublic(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<AEScreenManager>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same as parseScreenManager apart from the "getScreenManagerSigned" key and call.
     */
    @JvmStatic
    fun parseScreenManagerSigned(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<AEScreenManager>> {
        return {
            val client = locator.service(ScreenClient::class, "getScreenManagerSigned") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<AEScreenManager>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerSigned(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<AEScreenManager>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Silent actions yield Outcome<Unit>, and the value returned by the call itself is not kept.
     */
    @JvmStatic
    fun parseSilentAction(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val client = locator.service(ScreenClient::class, "silentAction") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        // If this call throws, the next line is skipped and the catch builds the
                        // failed Outcome instead.
                        RpcCalls.silentAction(client, name, items.orEmpty())
                        // A normal return is reported as Unit, so shouldRetry tells the two cases
                        // apart by Unit versus a null value with an exception.
                        Outcome(Unit)
                    } catch (e:Exception) {
                        Outcome<Unit>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same as parseSilentAction apart from the "silentActionPublic" key and call.
     */
    @JvmStatic
    fun parseSilentActionPublic(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val client = locator.service(ScreenClient::class, "silentActionPublic") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        RpcCalls.silentActionPublic(client, name, items.orEmpty())
                        Outcome(Unit)
                    } catch (e:Exception) {
                        Outcome<Unit>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same as parseSilentAction apart from the "silentActionProtected" key and call.
     */
    @JvmStatic
    fun parseSilentActionProtected(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val client = locator.service(ScreenClient::class, "silentActionProtected") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        RpcCalls.silentActionProtected(client, name, items.orEmpty())
                        Outcome(Unit)
                    } catch (e:Exception) {
                        Outcome<Unit>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * Same steps as parseListElements, producing a ActionAbstract. The Public, Protected and
     * Signed variants below differ only in the key and the read call.
     */
    @JvmStatic
    fun parseAction(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ActionAbstract>> {
        return {
            val client = locator.service(ScreenClient::class, "getAction") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionAbstract>
                do {
                    result = try {
                        // The returned action is held under the declared type ActionAbstract,
                        // whatever subtype the call produces.
                        Outcome(RpcCalls.getAction(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ActionAbstract>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionPublic(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ActionAbstract>> {
        return {
            val client = locator.service(ScreenClient::class, "getActionPublic") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionAbstract>
                do {
                    result = try {
                        // Only this call and the key above differ from parseAction, so a retry
                        // repeats this public request with the same name and items.
                        Outcome(RpcCalls.getActionPublic(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ActionAbstract>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionProtected(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ActionAbstract>> {
        return {
            val client = locator.service(ScreenClient::class, "getActionProtected") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionAbstract>
                do {
                    result = try {
                        // Each retry resends the same name and items; nothing in the loop changes
                        // the arguments between attempts.
                        Outcome(RpcCalls.getActionProtected(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ActionAbstract>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionSigned(locator: Locator, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ActionAbstract>> {
        return {
            val client = locator.service(ScreenClient::class, "getActionSigned") as ScreenClient
            val setup = locator.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ActionAbstract>
                do {
                    result = try {
                        // An exception here is caught by the catch that follows, as in the other
                        // variants, so the signed request never throws out of the async block.
                        Outcome(RpcCalls.getActionSigned(client, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ActionAbstract>(null,e)
                    }
                } while(setup.shouldRetry(result))
                // As in every factory here, the Deferred completes with an Outcome instead of
                // rethrowing an Exception raised by the call, so callers read failures from the
                // Outcome rather than catching them around await.
                result
            }
        }
    }
}
