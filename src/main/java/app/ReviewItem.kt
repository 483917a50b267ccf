package app

/** One row that an ActionProxySignedPINWithReview shows for review. */
interface ReviewItem
