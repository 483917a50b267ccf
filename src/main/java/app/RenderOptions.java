/*
 * Plain mutable holder of public fields with no logic; unset fields stay zero, false or null.
 */
package app;

public final class RenderOptions
{
    public boolean enabled;
    public int start;
    public int end;
    public int offset;
    public int count;
    public int[] values;
    public int mode;
    public boolean visible;
    public int type;
    public int position;
    public int size;
}
