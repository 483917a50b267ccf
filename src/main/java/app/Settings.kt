/*
 * Declares the app's settings as nullable accessors, one per setting: 78 boolean, 4 int, 13
 * string, 3 string-list and 2 double accessors, plus one enum, one SettingValue and one
 * SettingRecord. The interface holds no state and no defaults; an implementer decides where each
 * value comes from. A caller must read null as not set, not as false, zero or empty. enumSetting
 * is star-projected, so a caller that needs a particular enum must cast it. Because the interface
 * extends both scope receivers, one settings object can go wherever BaseScope.Receiver or
 * ExtendedScope.Receiver is expected.
 */
package app

/**
 * The app's settings, each read through its own accessor (null: not set). A settings object is a receiver
 * of both setting scopes.
 */
interface Settings : BaseScope.Receiver, ExtendedScope.Receiver {
    /**
     * Every accessor returns a boxed value, so a Java caller gets java.lang.Boolean, Integer or
     * Double and must check for null before unboxing; an if on a null Boolean throws
     * NullPointerException. In Kotlin, booleanSetting1() == true treats null like false, while ?:
     * lets a caller choose its own default.
     */
    fun booleanSetting1(): Boolean?

    fun booleanSetting2(): Boolean?

    fun booleanSetting3(): Boolean?

    fun booleanSetting4(): Boolean?

    fun booleanSetting5(): Boolean?

    fun booleanSetting6(): Boolean?

    fun booleanSetting7(): Boolean?

    fun booleanSetting8(): Boolean?

    fun booleanSetting9(): Boolean?

    fun booleanSetting10(): Boolean?

    fun booleanSetting11(): Boolean?

    fun booleanSetting12(): Boolean?

    fun booleanSetting13(): Boolean?

    fun booleanSetting14(): Boolean?

    fun booleanSetting15(): Boolean?

    fun booleanSetting16(): Boolean?

    fun intSetting1(): Int?

    fun booleanSetting17(): Boolean?

    fun booleanSetting18(): Boolean?

    fun booleanSetting19(): Boolean?

    fun booleanSetting20(): Boolean?

    fun intSetting2(): Int?

    fun booleanSetting21(): Boolean?

    fun booleanSetting22(): Boolean?

    fun booleanSetting23(): Boolean?

    fun booleanSetting24(): Boolean?

    fun stringListSetting1(): List<String>?

    fun stringSetting1(): String?

    fun booleanSetting25(): Boolean?

    fun booleanSetting26(): Boolean?

    fun stringListSetting2(): List<String>?

    fun booleanSetting27(): Boolean?

    fun booleanSetting28(): Boolean?

    fun booleanSetting29(): Boolean?

    fun booleanSetting30(): Boolean?

    fun booleanSetting31(): Boolean?

    fun booleanSetting32(): Boolean?

    fun intSetting3(): Int?

    fun stringSetting2(): String?

    fun booleanSetting33(): Boolean?

    fun stringSetting3(): String?

    fun booleanSetting34(): Boolean?

    fun stringSetting4(): String?

    fun stringSetting5(): String?

    fun stringSetting6(): String?

    fun stringListSetting3(): List<String>?

    fun doubleSetting1(): Double?

    fun doubleSetting2(): Double?

    fun settingValue(): SettingValue?

    fun settingRecord(): SettingRecord?

    fun stringSetting7(): String?

    fun stringSetting8(): String?

    fun booleanSetting35(): Boolean?

    fun booleanSetting36(): Boolean?

    fun booleanSetting37(): Boolean?

    fun booleanSetting38(): Boolean?

    fun booleanSetting39(): Boolean?

    fun booleanSetting40(): Boolean?

    fun booleanSetting41(): Boolean?

    fun booleanSetting42(): Boolean?

    fun booleanSetting43(): Boolean?

    fun booleanSetting44(): Boolean?

    fun stringSetting9(): String?

    fun booleanSetting45(): Boolean?

    fun booleanSetting46(): Boolean?

    fun booleanSetting47(): Boolean?

    fun booleanSetting48(): Boolean?

    fun booleanSetting49(): Boolean?

    fun booleanSetting50(): Boolean?

    fun booleanSetting51(): Boolean?

    fun booleanSetting52(): Boolean?

    fun booleanSetting53(): Boolean?

    fun booleanSetting54(): Boolean?

    fun booleanSetting55(): Boolean?

    fun booleanSetting56(): Boolean?

    fun stringSetting10(): String?

    fun intSetting4(): Int?

    fun stringSetting11(): String?

    fun booleanSetting57(): Boolean?

    fun booleanSetting58(): Boolean?

    fun booleanSetting59(): Boolean?

    fun booleanSetting60(): Boolean?

    fun booleanSetting61(): Boolean?

    fun booleanSetting62(): Boolean?

    fun booleanSetting63(): Boolean?

    fun booleanSetting64(): Boolean?

    fun booleanSetting65(): Boolean?

    fun stringSetting12(): String?

    fun booleanSetting66(): Boolean?

    fun booleanSetting67(): Boolean?

    fun enumSetting(): Enum<*>?

    fun booleanSetting68(): Boolean?

    fun booleanSetting69(): Boolean?

    fun booleanSetting70(): Boolean?

    fun booleanSetting71(): Boolean?

    fun booleanSetting72(): Boolean?

    fun booleanSetting73(): Boolean?

    fun booleanSetting74(): Boolean?

    fun booleanSetting75(): Boolean?

    fun booleanSetting76(): Boolean?

    fun booleanSetting77(): Boolean?

    fun booleanSetting78(): Boolean?

    fun stringSetting13(): String?
}
