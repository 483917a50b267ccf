package o

/** The AE screen client's configuration type (o.AustraliaReferenceParserTemplate.config()); no caller uses a member. */
abstract class ClientConfig
