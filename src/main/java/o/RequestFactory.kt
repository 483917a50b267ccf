/*
 * Builds lazily started coroutine calls and hands them out as functions that return a Deferred.
 * The first group of factories resolves a ServiceApi from the ServiceLocator under a string key
 * when the returned function runs. It then takes write("setup") as the third constructor argument
 * and wraps the call object's invoke() in an async block. The later factories pass the locator,
 * and sometimes extra strings, straight to a request class and do no lookup here. Each invocation
 * of a returned function creates a new Deferred, so invoking it twice yields two independent
 * calls.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// Each factory returns a function that builds a lazily started request on the IO dispatcher.
internal object RequestFactory {
    /**
     * The read and write lookups run on whatever thread invokes the returned function, not on
     * Dispatchers.IO, and they are repeated on every invocation. The Deferred is a child of the
     * supplied scope, so cancelling that scope also cancels a pending call.
     */
    fun createAcceptRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<ActivationState>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "getServiceActivationCode")
            val URL = serviceLocator.write("setup")
            // With CoroutineStart.LAZY the block does not run until the caller calls await(),
            // start() or join() on the Deferred.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                ServiceActivationCodeCall(requestApi, savedPin, URL).invoke()
            }

        }
    }
    /**
     * Same shape as createAcceptRequest, but the API is read under a different key and the result
     * is a ResultWrapper<TokenState>. The key string is passed to read unchanged, so it has to
     * match what read expects.
     */
    fun createCredentialsLoader(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<TokenState>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "getGlobalTokenFlag")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                GlobalTokenCall(requestApi, savedPin, URL).invoke()
            }

        }
    }

    /**
     * Shares its result type, TokenState, with createCredentialsLoader, but uses a different key
     * and call class.
     */
    fun createResendRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<TokenState>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "getUserTokenFlag")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                SyncRequestBody(requestApi, savedPin, URL).invoke()
            }

        }
    }

    /**
     * Returns ActivationState like createAcceptRequest; only the lookup key and the call class
     * differ.
     */
    fun createUserDetails(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<ActivationState>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "migrateToken")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                QueryRequestBody(requestApi, savedPin, URL).invoke()
            }

        }
    }

    /**
     * This factory, createSendOtp and createRating all yield ResultWrapper<String>, each with its
     * own lookup key and call class.
     */
    fun createResetPin(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<String>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "notifyTokenMigration")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                NotifyTokenMigrationCall(requestApi, savedPin, URL).invoke()
            }

        }
    }

    fun createSendOtp( serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<String>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "registerActivation")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                RetryRequestBody(requestApi, savedPin, URL).invoke()
            }

        }
    }

    /**
     * The only factory here that yields OnboardingOptions. It follows the same read, write and
     * async steps as the ones above.
     */
    fun createProfileFetcher(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<OnboardingOptions>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "getServiceActivationCodePublic")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                SingleItemRequestRetry(requestApi, savedPin, URL).invoke()
            }

        }
    }
    fun createRating( serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope) :() -> Deferred<ResultWrapper<String>> {
        return {
            val requestApi = serviceLocator.read(ServiceApi::class, "changeTokenAuthenticationMethod")
            val URL = serviceLocator.write("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                ListRequestRetry(requestApi, savedPin, URL).invoke()
            }
        }
    }

    /**
     * The scope defaults to GlobalScope. A caller that omits it gets a call that is not cancelled
     * with any narrower scope and keeps running until it completes.
     */
    fun createLoader(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope = GlobalScope) :() -> Deferred<ResultWrapper<DigitalizationOptions>> {
                    return {
                        val requestApi = serviceLocator.read(ServiceApi::class, "TokenGenerationTokenAsync")
                        val URL = serviceLocator.write("setup")
                        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                            ServiceTokenAsync(requestApi, savedPin, URL).invoke()
                        }
                }
    }

    /**
     * No lookup happens here: the locator and savedPin go straight to ConfirmRequest. Any
     * resolution that ConfirmRequest does inside invoke() therefore runs on the IO dispatcher
     * rather than on the invoking thread.
     */
    fun createConfirmRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>, scope: CoroutineScope = GlobalScope) :() -> Deferred<ResultWrapper<String>> {
        return {
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                ConfirmRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    /**
     * There is no scope parameter, so the call always runs in GlobalScope and cannot be cancelled
     * through a caller's scope. Deferred<*> drops the result type, so a caller that needs the
     * value must cast what await() returns.
     */
    fun createSetupRequest(serviceLocator: ServiceLocator) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                SetupRequest(serviceLocator).invoke()
            }
        }
    }

    /**
     * Same GlobalScope and Deferred<*> pattern as createSetupRequest, with savedPin captured when
     * the factory is called.
     */
    fun createAccountsRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                AccountsRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    /**
     * savedPin is nullable here and in createCodeRequest, and it is forwarded unchanged, so the
     * request class decides what a null list means. first and second are captured when the factory
     * is called, not when the returned function runs.
     */
    fun createVerifyRequest(serviceLocator: ServiceLocator, first: String, second: String, savedPin: List<AccountEntry>?) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                VerifyRequest(serviceLocator, first, second, savedPin).invoke()
            }
        }
    }

    fun createCodeRequest(serviceLocator: ServiceLocator, value: String, savedPin: List<AccountEntry>?) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                CodeRequest(serviceLocator, value, savedPin).invoke()
            }
        }
    }

    /**
     * This and the following factories repeat the createAccountsRequest shape and differ only in
     * the request class they construct.
     */
    fun createStatusCheck(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                StatusCheckRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createRefreshRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                RefreshRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createRegisterRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                RegisterRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createUpdateRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                UpdateRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createLookupRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                LookupRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createRestoreRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                RestoreRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    fun createRemoveRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                RemoveRequest(serviceLocator, savedPin).invoke()
            }
        }
    }

    /**
     * Like the others in this group, it creates nothing until the returned function is invoked,
     * and it does no work until the Deferred is started.
     */
    fun createCancelRequest(serviceLocator: ServiceLocator, savedPin: List<AccountEntry>) :() -> Deferred<*> {
        return {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                CancelRequest(serviceLocator, savedPin).invoke()
            }
        }
    }
}
