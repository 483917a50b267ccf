package api

import app.RequestParam
import app.ServiceActivationInfo
import app.TokenFlag

/**
 * The activation and token-flag calls of the bank's JSON-RPC API.
 */
interface ServiceApi {
    fun getServiceActivationCode(list: List<RequestParam>): ServiceActivationInfo

    fun deleteEnrollments(list: List<RequestParam>): String

    fun getGlobalToken(requestData: List<RequestParam>): TokenFlag

    fun getUserToken(requestData: List<RequestParam>): TokenFlag

    fun migrateToken(requestData: List<RequestParam>): MigrationResult
}
