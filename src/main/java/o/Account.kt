package o

/** An account that o.FindCall hands to [Parser.find]; no caller reads a member. */
interface Account
