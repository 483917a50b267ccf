/*
 * Declares a host over items of type T, bounded by DataEntry, that can be sized and shown or
 * hidden, reports its paint, text and stroke settings, and finds items by index, value, position
 * or direction.
 */
package o;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

public interface DrawingHost<T extends DataEntry> {
    T getItem(int index);

    void setSize(float size);

    void setSize(float width, float height);

    /**
     * Overloaded with indexOf(T): an int argument binds here, and an item of type T binds to the
     * other overload.
     */
    int indexOf(int value);

    int indexOf(T item);

    void setVisible(boolean visible);

    DrawingSettings.Config getConfig();

    PaintSettings.Style getPaint();

    int getColor();

    float getTextSize();

    List<Integer> getTokens();

    String getLabel();

    float getAlpha();

    ShaderProvider getShader();

    float getScale();

    DashPathEffect getDefaultDashPathEffect();

    Typeface getTypeface();

    ValueMapper getMapper();

    boolean isAntiAlias();

    boolean isDither();

    boolean isFilterBitmap();

    boolean isUnderline();

    boolean isStrikeThru();

    float getStrokeWidth();

    float getMiter();

    int getCap();

    float getSpacing();

    float getAscent();

    T getItemAt(float x, float y);

    int lookup(int value);

    List<T> findAll(float x);

    T hitTest(float x, float y, EntryLookup.Direction direction);

    void setShader(ShaderProvider shader);
}
