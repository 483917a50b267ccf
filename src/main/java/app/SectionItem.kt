package app

/** One section, by its id, and whether it is shown. */
data class SectionItem(val id: Int, val enabled: Boolean) {
    companion object {
        fun create(id: Int, enabled: Boolean): SectionItem = SectionItem(id, enabled)
    }
}
