package common

/** What a view-model element shows its view through (AEAbstractView.mView): its view model. */
interface ViewContract
