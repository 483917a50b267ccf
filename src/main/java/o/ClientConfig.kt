package o

/** The AE screen client's configuration type (o.ScreenClient.config()); no caller uses a member. */
abstract class ClientConfig
