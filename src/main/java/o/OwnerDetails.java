/*
 * Adds a title and a subtitle to the OwnerBase text fields.
 */
package o;

public interface OwnerDetails extends OwnerBase
{
    CharSequence subtitle();
    
    CharSequence title();
}
