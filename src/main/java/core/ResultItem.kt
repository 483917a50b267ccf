/*
 * A hosted item that binds a ResultData to its host.
 */
package core

class ResultItem(host: ItemHost, result: ResultData) :
    HostedItem<ResultData>(host, result)
