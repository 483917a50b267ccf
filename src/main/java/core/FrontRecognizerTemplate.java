/*
 * Wraps one TemplateBuilder, created with each instance and never replaced.
 */
package core;

public final class FrontRecognizerTemplate
{
    public final TemplateBuilder builder;
    
    public FrontRecognizerTemplate() {
        super();
        this.builder = new TemplateBuilder();
    }
}
