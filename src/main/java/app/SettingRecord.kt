package app

/** A setting's record as an object (app.Settings.settingRecord). */
interface SettingRecord
