package app

/**
 * Supplies no value for any setting: every accessor returns null.
 */
public object EmptySettings : Settings {
    /**
     * Null is returned, not false. A caller can therefore tell an unset flag from one that is off
     * and choose its own default.
     */
    override fun booleanSetting1(): Boolean? {
        // The cast is kept only for its runtime check, and its result is discarded. If this object
        // is not a BaseScope.Receiver, the call throws ClassCastException instead of returning
        // null. Every accessor in this object runs this check before its null return.
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting2(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting3(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting4(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting5(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting6(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting7(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting8(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting9(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting10(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting11(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting12(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting13(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting14(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting15(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting16(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    /**
     * Null, not 0, marks this setting as unset. A caller that needs a number has to supply it.
     */
    override fun intSetting1(): Int? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting17(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting18(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting19(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting20(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun intSetting2(): Int? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting21(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting22(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    /**
     * The body checks two types in order: BaseScope.Receiver first, then ExtendedScope.Receiver.
     * Failing either step throws ClassCastException, and the null below is never reached.
     * Accessors with this double check (this one, booleanSetting24, stringSetting6,
     * stringListSetting3, both double settings, settingRecord and several later booleans) ask more
     * of the receiver than the single-cast ones.
     */
    override fun booleanSetting23(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting24(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    /**
     * Null is returned, not an empty list. A caller that treats null and empty differently sees
     * this setting as absent rather than as holding no entries.
     */
    override fun stringListSetting1(): List<String>? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting1(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting25(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting26(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringListSetting2(): List<String>? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting27(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting28(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting29(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting30(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting31(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting32(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun intSetting3(): Int? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting2(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting33(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting3(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting34(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting4(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting5(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting6(): String? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun stringListSetting3(): List<String>? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    /**
     * Null, not 0.0, marks this value as unset. The double check above still runs first, so a
     * receiver that is not an ExtendedScope.Receiver gets an exception instead.
     */
    override fun doubleSetting1(): Double? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun doubleSetting2(): Double? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    /**
     * No default SettingValue is built. Null is returned only after the BaseScope.Receiver check
     * passes.
     */
    override fun settingValue(): SettingValue? {
        this as BaseScope.Receiver
        return null
    }

    /**
     * The object accessors do not share one rule. This one needs the extended receiver type, while
     * settingValue needs only the base one.
     */
    override fun settingRecord(): SettingRecord? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun stringSetting7(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting8(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting35(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting36(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting37(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting38(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting39(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting40(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting41(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting42(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting43(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting44(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun stringSetting9(): String? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting45(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting46(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting47(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting48(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting49(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting50(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting51(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting52(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting53(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting54(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting55(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting56(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun stringSetting10(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun intSetting4(): Int? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting11(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting57(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting58(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting59(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting60(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting61(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting62(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting63(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting64(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting65(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun stringSetting12(): String? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting66(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting67(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    /**
     * No enum constant is chosen. A caller that needs one must supply its own fallback.
     */
    override fun enumSetting(): Enum<*>? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting68(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting69(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting70(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting71(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting72(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting73(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting74(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting75(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting76(): Boolean? {
        (this as BaseScope.Receiver) as ExtendedScope.Receiver
        return null
    }

    override fun booleanSetting77(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun booleanSetting78(): Boolean? {
        this as BaseScope.Receiver
        return null
    }

    override fun stringSetting13(): String? {
        this as BaseScope.Receiver
        return null
    }
}
