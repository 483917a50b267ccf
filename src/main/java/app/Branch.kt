package app

/** A bank branch or ATM as the branch locator tracks it: its name and its type. */
interface Branch {
    val name: String?
    val type: String?
}
