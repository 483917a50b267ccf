package app

import java.net.Proxy

object RequestFormatter {
    @JvmStatic
    fun buildRequestLine(request: OutgoingRequest, proxyType: Proxy.Type): String {
        val sb = StringBuilder()
        sb.append(request.method)
        sb.append(' ')
        // Plain requests through an HTTP proxy carry the full URL, others only path and query
        if(request.url.isHttps == false && proxyType == Proxy.Type.HTTP) 
            sb.append(request.url)
        else 
            sb.append(buildUrl(request.url))
        sb.append(" HTTP/1.1")
        return sb.toString()
    }
    
    @JvmStatic
    fun buildUrl(url: RequestUrl): String {
        return url.path() + url.query()?.let {
            StringBuilder().append('?').append(it).toString()
        }.orEmpty()
    }
}
