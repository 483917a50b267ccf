package parser

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.AEScreenManager as ReferenceResult
import app.ActionAbstract as ReferenceTemplate
import common.ApiResult as Outcome
import o.ScreenClient as ParserTemplateResult
import o.ScreenClient.RpcCalls
import o.Locator as AppearanceProvider
import o.SerbiaAccountParserResult1 as ParserItem
import o.SerbiaAccountParserTemplateResult as ParserTemplateItem

/**
 * Builds lazy IO calls on the template service resolved from [AppearanceProvider];
 * each call is repeated while the "setup" policy asks for a retry.
 */
object ReferenceParser {

    /**
     * Returns a factory, not a running job. Nothing is resolved or sent until the returned
     * function is invoked, and each invocation builds a new, independent Deferred.
     */
    @JvmStatic
    fun parseListElements(appearance:AppearanceProvider, name:String, page:Int, size:Int, items:List<ParserItem>?):()->Deferred<Outcome<ParserTemplateItem>> {
        return {
            // The lookup and cast run when the factory is invoked, outside the try below. A
            // missing service or a ClassCastException therefore reaches the factory's caller
            // instead of becoming an Outcome.
            val austria = appearance.service(ParserTemplateResult::class, "getListElements") as ParserTemplateResult
            // The "setup" policy is opened once per invocation and shared by every attempt of that
            // Deferred.
            val setup = appearance.config("setup")
            // With LAZY, no attempt runs until await() or start() is called. GlobalScope keeps the
            // job apart from the caller's scope, so cancelling that scope does not cancel it.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ParserTemplateItem>
                // The do-while makes at least one attempt. The loop ends only when shouldRetry
                // returns false, and no attempt count is kept here.
                do {
                    result = try {
                        Outcome(RpcCalls.getListElements(austria, name, page, size, items.orEmpty()))
                    } catch (e:Exception) {
                        // Any Exception, CancellationException included, becomes a failed Outcome
                        // that is handed to shouldRetry. Throwables that are not Exceptions are
                        // not caught and fail the Deferred.
                        Outcome<ParserTemplateItem>(null,e)
                    }
                } while(setup.shouldRetry(result))
                // Only the last attempt's Outcome is returned; earlier ones are dropped.
                result
            }
        }
    }

    /**
     * Same steps as parseListElements; only the resolve key and the read call differ. The key
     * string must match the name the service is resolved under.
     */
    @JvmStatic
    fun parseScreenManager(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceResult>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getScreenManager") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceResult>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManager(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceResult>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseScreenManagerProtected(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceResult>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getScreenManagerProtected") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceResult>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerProtected(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceResult>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseScreenManagerPublic(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceResult>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getScreenManagerPublic") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceResult>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerPublic(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceResult>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseScreenManagerSigned(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceResult>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getScreenManagerSigned") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceResult>
                do {
                    result = try {
                        Outcome(RpcCalls.getScreenManagerSigned(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceResult>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    /**
     * The action yields no value, so success is reported as Outcome(Unit). A thrown Exception is
     * the only way a failure reaches shouldRetry or the caller.
     */
    @JvmStatic
    fun parseSilentAction(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "silentAction") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        RpcCalls.silentAction(austria, name, items.orEmpty())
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
     * Same as parseSilentAction, but resolved under "silentActionPublic" and calling
     * runSilentActionPublic.
     */
    @JvmStatic
    fun parseSilentActionPublic(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "silentActionPublic") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        RpcCalls.silentActionPublic(austria, name, items.orEmpty())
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
     * Same as parseSilentAction, but resolved under "silentActionProtected" and calling
     * runSilentActionProtected.
     */
    @JvmStatic
    fun parseSilentActionProtected(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<Unit>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "silentActionProtected") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<Unit>
                do {
                    result = try {
                        RpcCalls.silentActionProtected(austria, name, items.orEmpty())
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
     * Same steps as parseListElements, producing a ReferenceTemplate. The Public, Protected and
     * Signed variants below differ only in the key and the read call.
     */
    @JvmStatic
    fun parseAction(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceTemplate>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getAction") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceTemplate>
                do {
                    result = try {
                        Outcome(RpcCalls.getAction(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceTemplate>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionPublic(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceTemplate>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getActionPublic") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceTemplate>
                do {
                    result = try {
                        Outcome(RpcCalls.getActionPublic(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceTemplate>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionProtected(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceTemplate>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getActionProtected") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceTemplate>
                do {
                    result = try {
                        Outcome(RpcCalls.getActionProtected(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceTemplate>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }

    @JvmStatic
    fun parseActionSigned(appearance: AppearanceProvider, name:String, items:List<ParserItem>?):()->Deferred<Outcome<ReferenceTemplate>> {
        return {
            val austria = appearance.service(ParserTemplateResult::class, "getActionSigned") as ParserTemplateResult
            val setup = appearance.config("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var result: Outcome<ReferenceTemplate>
                do {
                    result = try {
                        Outcome(RpcCalls.getActionSigned(austria, name, items.orEmpty()))
                    } catch (e:Exception) {
                        Outcome<ReferenceTemplate>(null,e)
                    }
                } while(setup.shouldRetry(result))
                result
            }
        }
    }
}
