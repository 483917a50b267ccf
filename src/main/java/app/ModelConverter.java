package app;

/**
 * convert maps a whole source model; transform maps a single part.
 */
public interface ModelConverter {
    TargetModel convert(SourceModel source);

    ModelPart transform(ModelPart part);
}
