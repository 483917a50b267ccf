package app

/** The bank's answer with the user's contact data, as key/value attributes. */
class ContactDataResponse(val attributes: List<RequestParam>)
