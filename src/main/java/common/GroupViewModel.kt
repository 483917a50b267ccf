package common

/** The view model behind a view-model group. */
interface GroupViewModel<MODEL : GroupModel> : AEViewModel<MODEL>
