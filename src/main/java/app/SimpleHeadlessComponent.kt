package app

/**
 * Binds HeadlessComponent to SimpleComponentModel without added behaviour; visibility still
 * follows the model's rules.
 */
class SimpleHeadlessComponent(referenceParserProvider: StateStore, references: SimpleComponentModel) : HeadlessComponent<SimpleComponentModel>(referenceParserProvider, references)
