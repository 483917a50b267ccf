package o

/**
 * The bank's contact page, opened by the static destination "contact_us". No content of it is
 * declared in the tree, so it shows an empty page under the common activity base.
 */
class ContactUsActivity : BaseActivity()
