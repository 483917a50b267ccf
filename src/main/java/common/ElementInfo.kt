package common

/** What a view-model element tells about itself (elementsvm's decorators and groups). */
interface ElementInfo
