/*
 * Provides one stateless, shared implementation of Settings, and each accessor hands back null
 * whatever type it declares: Boolean, Int, Double, String, list of strings, enum, SettingValue or
 * SettingRecord. Because it is a Kotlin object with no fields, its single instance is created on
 * first access. It gives the same answer however often, in whatever order, or from whichever
 * thread its methods are called. A caller that needs a concrete value must supply its own, for
 * instance with the elvis operator.
 */
package app

/**
 * Supplies no value for any setting: every accessor returns null.
 */
public object EmptySettings : Settings {
    /**
     * Null is a third state beside true and false. A check written as booleanSetting1() == true
     * treats it as false, while booleanSetting1() != false treats it as true, so the caller's
     * comparison decides the effective default.
     */
    override fun booleanSetting1(): Boolean? {
        return null
    }

    override fun booleanSetting2(): Boolean? {
        return null
    }

    override fun booleanSetting3(): Boolean? {
        return null
    }

    override fun booleanSetting4(): Boolean? {
        return null
    }

    override fun booleanSetting5(): Boolean? {
        return null
    }

    override fun booleanSetting6(): Boolean? {
        return null
    }

    override fun booleanSetting7(): Boolean? {
        return null
    }

    override fun booleanSetting8(): Boolean? {
        return null
    }

    override fun booleanSetting9(): Boolean? {
        return null
    }

    override fun booleanSetting10(): Boolean? {
        return null
    }

    override fun booleanSetting11(): Boolean? {
        return null
    }

    override fun booleanSetting12(): Boolean? {
        return null
    }

    override fun booleanSetting13(): Boolean? {
        return null
    }

    override fun booleanSetting14(): Boolean? {
        return null
    }

    override fun booleanSetting15(): Boolean? {
        return null
    }

    override fun booleanSetting16(): Boolean? {
        return null
    }

    /**
     * Null here rather than 0 lets a caller tell an unset count from a real zero; intSetting1() ?:
     * 5 yields 5.
     */
    override fun intSetting1(): Int? {
        return null
    }

    override fun booleanSetting17(): Boolean? {
        return null
    }

    override fun booleanSetting18(): Boolean? {
        return null
    }

    override fun booleanSetting19(): Boolean? {
        return null
    }

    override fun booleanSetting20(): Boolean? {
        return null
    }

    override fun intSetting2(): Int? {
        return null
    }

    override fun booleanSetting21(): Boolean? {
        return null
    }

    override fun booleanSetting22(): Boolean? {
        return null
    }

    override fun booleanSetting23(): Boolean? {
        return null
    }

    override fun booleanSetting24(): Boolean? {
        return null
    }

    /**
     * Null, not an empty list, so a caller can tell an absent list from one configured with no
     * entries; iterating needs a null check or orEmpty() first.
     */
    override fun stringListSetting1(): List<String>? {
        return null
    }

    /**
     * Strings follow the same rule: no text is produced, so string operations on the result need a
     * safe call, as in stringSetting1()?.length, which also gives null.
     */
    override fun stringSetting1(): String? {
        return null
    }

    override fun booleanSetting25(): Boolean? {
        return null
    }

    override fun booleanSetting26(): Boolean? {
        return null
    }

    override fun stringListSetting2(): List<String>? {
        return null
    }

    override fun booleanSetting27(): Boolean? {
        return null
    }

    override fun booleanSetting28(): Boolean? {
        return null
    }

    override fun booleanSetting29(): Boolean? {
        return null
    }

    override fun booleanSetting30(): Boolean? {
        return null
    }

    override fun booleanSetting31(): Boolean? {
        return null
    }

    override fun booleanSetting32(): Boolean? {
        return null
    }

    override fun intSetting3(): Int? {
        return null
    }

    override fun stringSetting2(): String? {
        return null
    }

    override fun booleanSetting33(): Boolean? {
        return null
    }

    override fun stringSetting3(): String? {
        return null
    }

    override fun booleanSetting34(): Boolean? {
        return null
    }

    override fun stringSetting4(): String? {
        return null
    }

    override fun stringSetting5(): String? {
        return null
    }

    override fun stringSetting6(): String? {
        return null
    }

    override fun stringListSetting3(): List<String>? {
        return null
    }

    /**
     * Null, not 0.0, marks this value as unset.
     */
    override fun doubleSetting1(): Double? {
        return null
    }

    /**
     * Like doubleSetting1, this leaves the number unset; doubleSetting2() ?: 1.5 evaluates to 1.5.
     */
    override fun doubleSetting2(): Double? {
        return null
    }

    /**
     * No default SettingValue is built.
     */
    override fun settingValue(): SettingValue? {
        return null
    }

    /**
     * As with settingValue, no SettingRecord instance is created, so nothing is allocated per
     * call.
     */
    override fun settingRecord(): SettingRecord? {
        return null
    }

    override fun stringSetting7(): String? {
        return null
    }

    override fun stringSetting8(): String? {
        return null
    }

    override fun booleanSetting35(): Boolean? {
        return null
    }

    override fun booleanSetting36(): Boolean? {
        return null
    }

    override fun booleanSetting37(): Boolean? {
        return null
    }

    override fun booleanSetting38(): Boolean? {
        return null
    }

    override fun booleanSetting39(): Boolean? {
        return null
    }

    override fun booleanSetting40(): Boolean? {
        return null
    }

    override fun booleanSetting41(): Boolean? {
        return null
    }

    override fun booleanSetting42(): Boolean? {
        return null
    }

    override fun booleanSetting43(): Boolean? {
        return null
    }

    override fun booleanSetting44(): Boolean? {
        return null
    }

    override fun stringSetting9(): String? {
        return null
    }

    override fun booleanSetting45(): Boolean? {
        return null
    }

    override fun booleanSetting46(): Boolean? {
        return null
    }

    override fun booleanSetting47(): Boolean? {
        return null
    }

    override fun booleanSetting48(): Boolean? {
        return null
    }

    override fun booleanSetting49(): Boolean? {
        return null
    }

    override fun booleanSetting50(): Boolean? {
        return null
    }

    override fun booleanSetting51(): Boolean? {
        return null
    }

    override fun booleanSetting52(): Boolean? {
        return null
    }

    override fun booleanSetting53(): Boolean? {
        return null
    }

    override fun booleanSetting54(): Boolean? {
        return null
    }

    override fun booleanSetting55(): Boolean? {
        return null
    }

    override fun booleanSetting56(): Boolean? {
        return null
    }

    override fun stringSetting10(): String? {
        return null
    }

    /**
     * Because the declared type is Int?, the JVM returns a boxed reference here, and this method
     * returns the null reference rather than any primitive value.
     */
    override fun intSetting4(): Int? {
        return null
    }

    override fun stringSetting11(): String? {
        return null
    }

    override fun booleanSetting57(): Boolean? {
        return null
    }

    override fun booleanSetting58(): Boolean? {
        return null
    }

    override fun booleanSetting59(): Boolean? {
        return null
    }

    override fun booleanSetting60(): Boolean? {
        return null
    }

    override fun booleanSetting61(): Boolean? {
        return null
    }

    override fun booleanSetting62(): Boolean? {
        return null
    }

    override fun booleanSetting63(): Boolean? {
        return null
    }

    override fun booleanSetting64(): Boolean? {
        return null
    }

    override fun booleanSetting65(): Boolean? {
        return null
    }

    override fun stringSetting12(): String? {
        return null
    }

    override fun booleanSetting66(): Boolean? {
        return null
    }

    override fun booleanSetting67(): Boolean? {
        return null
    }

    /**
     * The star projection lets the declared type stand for a constant of any enum class. Returning
     * null picks none, so a when over the result needs a null branch or an else branch.
     */
    override fun enumSetting(): Enum<*>? {
        return null
    }

    override fun booleanSetting68(): Boolean? {
        return null
    }

    override fun booleanSetting69(): Boolean? {
        return null
    }

    override fun booleanSetting70(): Boolean? {
        return null
    }

    override fun booleanSetting71(): Boolean? {
        return null
    }

    override fun booleanSetting72(): Boolean? {
        return null
    }

    override fun booleanSetting73(): Boolean? {
        return null
    }

    override fun booleanSetting74(): Boolean? {
        return null
    }

    override fun booleanSetting75(): Boolean? {
        return null
    }

    override fun booleanSetting76(): Boolean? {
        return null
    }

    override fun booleanSetting77(): Boolean? {
        return null
    }

    override fun booleanSetting78(): Boolean? {
        return null
    }

    /**
     * This final accessor, like the others, takes no arguments and touches no state, so repeated
     * calls cannot give different results.
     */
    override fun stringSetting13(): String? {
        return null
    }
}
