/*
 * An IOException subtype with no added fields, constructors or methods.
 */
package core;

import java.io.IOException;

public final class CombinedRecognizerException extends IOException
{
}
