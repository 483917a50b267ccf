package core

/** The host that a HostedItem belongs to. */
interface ItemHost
