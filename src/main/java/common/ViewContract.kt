package common

/** What a view-model element shows its view through (AEHostAbstractView.mView): its view model. */
interface ViewContract
