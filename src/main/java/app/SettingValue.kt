package app

/** A setting's value as an object (app.Settings.settingValue). */
interface SettingValue
