package app

/** The operation that an ActionProxySignedPINWithReview has the user review and sign. */
interface Operation
