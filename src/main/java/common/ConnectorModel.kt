package common

/**
 * What a ViewConnector is connected to.
 */
interface ConnectorModel
