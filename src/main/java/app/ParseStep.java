/*
 * Declares a parse step applied with a parser and context, optionally with a type parser.
 */
package app;

interface ParseStep {
    void apply(Parser<?> jsonParser, ParseContext deserializationContext);

    void applyTyped(Parser<?> jsonParser, ParseContext deserializationContext, TypeParser<?> typeDeserializer);
}
