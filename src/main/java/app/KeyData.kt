package app

/** The key data a KeyDataUpdate carries. */
class KeyData
