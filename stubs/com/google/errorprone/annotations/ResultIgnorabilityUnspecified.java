// Stand-in for the marker annotation com.google.errorprone.annotations.ResultIgnorabilityUnspecified that newer play-services
// helpers carry (no error_prone_annotations release in reach holds it): it marks a method whose result may or may not be used.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ResultIgnorabilityUnspecified {
}
