package common

/**
 * Element kind whose presence in a tabs group makes the group report a result (ResultHolder); no
 * element class in the build is one yet.
 */
interface TabsTemplateResult
