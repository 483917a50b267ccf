package o

/**
 * The stroke colour resource that o.FrameBuilderLambda13 resolves from a component's scope.
 */
class StrokeColorResource
