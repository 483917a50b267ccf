package common

/** The screen item that hosts a common.TemplateImageView. */
interface TemplateHost
