/*
 * Fixes the headless component's model type to SimpleComponentModel and adds nothing else.
 */
package app

class SimpleHeadlessComponent(store: StateStore, model: SimpleComponentModel) : HeadlessComponent<SimpleComponentModel>(store, model)
