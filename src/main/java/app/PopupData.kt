package app

/** What a popup that a screen shows on app.ScreenEvent.ShowPopup is made from. */
interface PopupData
