package common

/** What an async group loads (elementsvm's AEGroupAsyncView). */
interface AsyncGroupData
