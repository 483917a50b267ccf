/*
 * Four priority levels, whose ordinal order runs from IMMEDIATE to LOW.
 */
package o;

public enum Priority
{
    IMMEDIATE, 
    HIGH, 
    NORMAL, 
    LOW;
}
