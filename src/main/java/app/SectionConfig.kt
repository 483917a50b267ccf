package app

/** The configuration a SectionProvider lists its sections for. */
class SectionConfig
