package o

/**
 * RpcClient implements this interface and sends each call as a POST request.
 */
interface RpcService : RpcCore {
    companion object

    /**
     * Activates a token with the given OTP.
     *
     * @param tokenId The token id.
     * @param otp The token OTP
     * @param slot Slot, sent only when not null
     * @return ActivationResult
     * @throws RpcException
     */
    fun activateWithOTP(
        tokenId: String,
        otp: String,
        slot: String?,
    ): ActivationResult
}
