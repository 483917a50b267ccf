/*
 * Reads a text appearance style into typeface, size, color, shadow and letter-spacing values, then
 * applies them to a TextPaint. The typeface is resolved lazily. A font resource is loaded
 * synchronously or asynchronously through CompatResources. If it is absent or fails,
 * setDefaultTypeface derives one from the font-family name or the typeface index. All these paths
 * share cachedTypeface and typefaceLoaded, and once typefaceLoaded is set, getTypeface returns the
 * cached value without loading again. applyDrawState picks the sync or async path and then sets
 * colors and shadow.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextAppearance {
    public Typeface cachedTypeface;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public float textSize;
    public ColorStateList textColor;
    public final int fontFamilyResId;
    private boolean allCaps;
    private ColorStateList hintColor;
    private ColorStateList linkColor;
    public final float letterSpacing;
    private boolean hasLetterSpacing;
    /**
     * Chooses the generic family in setDefaultTypeface. It defaults to 1, sans-serif, when the
     * style leaves it unset.
     */
    private int typefaceIndex;
    private String fontFamilyName;
    /**
     * Set once a font load finishes or fails, or when there is no font resource. After that,
     * getTypeface only returns the cached typeface.
     */
    boolean typefaceLoaded = false;

    public TextAppearance(Context context, int typeArray) {
        TypedArray attributes = context.obtainStyledAttributes(typeArray, MaterialStyleables.Styleable.textAppearance);
        // The indices are positions in the textAppearance styleable array. Each getter supplies
        // the value used when the style leaves the attribute unset.
        textSize = attributes.getDimension(0, 0);
        textColor = ThemedResources.getColorStateList(context, attributes, 3);
        hintColor = ThemedResources.getColorStateList(context, attributes, 4);
        linkColor = ThemedResources.getColorStateList(context, attributes, 5);
        textStyle = attributes.getInt(2, 0);
        typefaceIndex = attributes.getInt(1, 1);
        // Prefer the attribute at index 12 over the one at index 10 for the font family.
        int i = attributes.hasValue(12) ? 12 : 10;
        fontFamilyResId = attributes.getResourceId(i, 0);
        fontFamilyName = attributes.getString(i);
        allCaps = attributes.getBoolean(14, false);
        shadowColor = ThemedResources.getColorStateList(context, attributes, 6);
        shadowDx = attributes.getFloat(7, 0);
        shadowDy = attributes.getFloat(8, 0);
        shadowRadius = attributes.getFloat(9, 0);
        attributes.recycle();
        attributes = context.obtainStyledAttributes(typeArray, MaterialStyleables.Styleable.materialTextAppearance);
        // Letter spacing is applied to the paint only when the style sets it, so an unset value
        // does not overwrite the paint's spacing with 0.
        hasLetterSpacing = attributes.hasValue(0);
        letterSpacing = attributes.getFloat(0, 0);
        attributes.recycle();
    }

    public final Typeface getTypeface(Context context) {
        if (typefaceLoaded) {
            return cachedTypeface;
        } else if (!context.isRestricted()) {
            try {
                cachedTypeface = CompatResources.loadFont(context, fontFamilyResId);
                if (cachedTypeface != null) {
                    // The loaded font is re-created with textStyle so the style's bold or italic
                    // carries over.
                    cachedTypeface = Typeface.create(cachedTypeface, textStyle);
                }
            } catch (Resources.NotFoundException e) {
                // Falls back to the default typeface below.
            } catch (Exception e) {
                // Falls back to the default typeface below.
            }
        }
        // Fills cachedTypeface only if loading left it null.
        setDefaultTypeface();
        typefaceLoaded = true;
        return cachedTypeface;
    }

    public final void fetchTypeface(Context context, TypefaceCallback callback) {
        int i = fontFamilyResId;
        // Only a font already in the cache counts here. A null result leaves the asynchronous load
        // to run below.
        Typeface typeface = i != 0 ? CompatResources.getCachedFont(context, i) : null;
        if (typeface == null) {
            // A fallback typeface is put in place first, so the callback has something to deliver
            // even before the real font arrives.
            setDefaultTypeface();
        } else {
            getTypeface(context);
        }
        // With no font resource there is nothing to wait for, so the callback fires at once with
        // the fallback.
        if (i == 0) {
            typefaceLoaded = true;
        }
        if (typefaceLoaded) {
            // True marks a result delivered synchronously; the asynchronous callback passes false.
            callback.onTypefaceReady(cachedTypeface, true);
            return;
        }
        try {
            final TextAppearance appearance = this;
            final TypefaceCallback fontCallback = callback;
            CompatResources.loadFontAsync(context, i, new CompatResources.FontCallback() {
                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    // The retrieved font replaces the fallback and gets textStyle applied, as on
                    // the synchronous path.
                    appearance.cachedTypeface = Typeface.create(typeface, appearance.textStyle);
                    appearance.typefaceLoaded = true;
                    fontCallback.onTypefaceReady(appearance.cachedTypeface, false);
                }

                @Override
                public final void onFontRetrievalFailed(int i) {
                    appearance.typefaceLoaded = true;
                    fontCallback.onTypefaceFailed(i);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            // A failure to start loading still marks the typeface as settled, so later getTypeface
            // calls keep the fallback. The value 1 or -3 is passed to the callback as given.
            typefaceLoaded = true;
            callback.onTypefaceFailed(1);
        } catch (Exception e) {
            typefaceLoaded = true;
            callback.onTypefaceFailed(-3);
        }
    }

    public final void applyTypefaceAsync(final Context context, final TextPaint textPaint, final TypefaceCallback callback) {
        // The paint gets the fallback immediately and is updated again when fetchTypeface reports
        // a typeface.
        setDefaultTypeface();
        applyTypefaceToPaint(context, textPaint, cachedTypeface);
        final TextAppearance appearance = this;
        fetchTypeface(context, new TypefaceCallback() {
            @Override
            public final void onTypefaceReady(Typeface typeface, boolean z) {
                appearance.applyTypefaceToPaint(context, textPaint, typeface);
                callback.onTypefaceReady(typeface, z);
            }

            @Override
            public final void onTypefaceFailed(int i) {
                callback.onTypefaceFailed(i);
            }
        });
    }

    public final void setDefaultTypeface() {
        // A font-family name from the style is tried before the generic families.
        if (cachedTypeface == null && fontFamilyName != null) {
            cachedTypeface = Typeface.create(fontFamilyName, textStyle);
        }
        if (cachedTypeface == null) {
            Typeface typeface;
            // 2 selects serif, 3 monospace, 1 sans-serif, and any other value the platform
            // default.
            switch (typefaceIndex) {
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
            }
            cachedTypeface = Typeface.create(typeface, textStyle);
        }
    }

    public final void applyDrawState(Context context, TextPaint textPaint, TypefaceCallback callback) {
        int i = fontFamilyResId;
        // A cached font is applied synchronously. Otherwise the async path paints a fallback first
        // and updates the paint later.
        if ((i != 0 ? CompatResources.getCachedFont(context, i) : null) == null) {
            applyTypefaceAsync(context, textPaint, callback);
        } else {
            applyTypefaceToPaint(context, textPaint, getTypeface(context));
        }
        // Colors are picked for the paint's current drawable state. Without a text color the paint
        // is opaque black, and without a shadow color the shadow is transparent.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : 0xFF000000);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0);
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The configuration-adjusted typeface replaces the given one only when the adjuster
        // returns non-null.
        Typeface createTypefaceWithVariation = TypefaceAdjuster.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (createTypefaceWithVariation != null) {
            typeface = createTypefaceWithVariation;
        }
        textPaint.setTypeface(typeface);
        // Simulate the requested styles that the typeface itself lacks.
        int missingStyle = textStyle & (typeface.getStyle() ^ -1);
        boolean skew = false;
        // Example: textStyle 3 (bold italic) on a typeface with style 1 gives missingStyle 3 & ~1
        // = 2. That means no fake bold, but skew is added.
        boolean fakeBold = (missingStyle & 1) != 0;
        if ((missingStyle & 2) != 0) {
            skew = true;
        }
        textPaint.setFakeBoldText(fakeBold);
        // A skew of -0.25 simulates italic. Setting 0 clears any skew left from an earlier call on
        // the same paint.
        textPaint.setTextSkewX(skew ? -0.25f : 0.0f);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
