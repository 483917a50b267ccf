// Stand-in for the scanning SDK's template builder that core.FrontRecognizerTemplate creates; no member of it is called.
package core;

public class TemplateBuilder {
}
