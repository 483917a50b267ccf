/*
 * Declares remote calls keyed by a string tag with an optional list of RpcParam. Most calls come
 * in plain, Public and Protected forms, and the data and action calls also have a Signed form.
 * Each returns a data, action or status response; the send calls return nothing, and one paged
 * call returns a PageResponse.
 */
package app

interface RpcApi : RpcService {
    companion object {
    }

    fun dataRequestProtected(tag: String, params: List<RpcParam>?): DataResponse;

    fun send(tag: String, params: List<RpcParam>?);

    fun dataRequestSigned(tag: String, params: List<RpcParam>?): DataResponse;

    fun dataRequestPublic(tag: String, params: List<RpcParam>?): DataResponse;

    /**
     * start and count give the position and size of the requested page; their valid ranges are set
     * by the implementing class.
     */
    fun pageRequest(tag: String, start: Int, count: Int, params: List<RpcParam>?): PageResponse;

    fun dataRequest(tag: String, params: List<RpcParam>?): DataResponse;

    fun actionRequestSigned(tag: String, params: List<RpcParam>?): ActionResponse;

    fun sendProtected(tag: String, params: List<RpcParam>?);

    fun actionRequestPublic(tag: String, params: List<RpcParam>?): ActionResponse;

    fun sendPublic(tag: String, params: List<RpcParam>?);

    fun actionRequest(tag: String, params: List<RpcParam>?): ActionResponse;

    fun statusRequestProtected(tag: String, params: List<RpcParam>?): StatusResponse;

    fun statusRequest(tag: String, params: List<RpcParam>?): StatusResponse;

    fun statusRequestPublic(tag: String, params: List<RpcParam>?): StatusResponse;

    fun actionRequestProtected(tag: String, params: List<RpcParam>?): ActionResponse;
}
