package app

/** Something whose style is read through a delegate (app.StyledModel): the delegate's owner type. */
interface StyleOwner
