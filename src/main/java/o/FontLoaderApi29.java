/*
 * A loader that builds fonts with the android.graphics.fonts API instead of temporary files. Every
 * font that loads is turned into a Font and gathered into one FontFamily. The Typeface is built
 * with a CustomFallbackBuilder, using the style of the family member closest to the requested
 * style bits. The inherited helpers selectFont and createFromStream throw, and the overrides here
 * never call them. Any exception that reaches an outer catch yields null.
 */
package o;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontLoaderApi29 extends FontLoader {
    // Weight difference in hundreds, plus 2 when the slant differs.
    private static int styleDistance(FontStyle o1, FontStyle o2) {
        return (Math.abs(o1.getWeight() - o2.getWeight()) / 100) + (o1.getSlant() == o2.getSlant() ? 0 : 2);
    }

    private Font findClosestFontInFamily(FontFamily family, int style) {
        // Example: style 3 targets weight 700 italic. A 700 upright font scores 0+2=2 and a 400
        // italic font scores 3+0=3, so the upright bold wins, whereas the parent's scoring would
        // prefer weight less strongly.
        int targetWeight = (style & 1) != 0 ? 700 : 400;
        boolean isTargetItalic = (style & 2) != 0;
        FontStyle targetStyle = new FontStyle(targetWeight, isTargetItalic ? 1 : 0);
        // Starts from member 0 and replaces it only on a strictly lower score, so ties keep the
        // earlier font. Every family built here was started with one font, so index 0 exists.
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(targetStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int score = styleDistance(targetStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    @Override
    protected FontsContractCompat.FontInfo selectFont(FontsContractCompat.FontInfo[] families, int style) {
        // Throws for any caller. The createFromProvider override opens and loads all fonts itself.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromStream(Context context, InputStream in) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal,
                                       FontsContractCompat.FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            // Each provider font is opened read-only with the cancellation signal. If opening or
            // closing throws an IOException, that font is skipped and the loop continues with the
            // next one.
            for (FontsContractCompat.FontInfo variationFontVar : fonts) {
                try {
                    ParcelFileDescriptor fd = resolver.openFileDescriptor(variationFontVar.getUri(),
                                                                          "r", cancellationSignal);
                    if (fd != null) {
                        try {
                            Font font = new Font.Builder(fd).setWeight(variationFontVar.getWeight()).setSlant(
                                    variationFontVar.isItalic() ? 1 : 0).setTtcIndex(
                                    variationFontVar.getTtcIndex()).build();
                            // The first font seeds the builder, since FontFamily.Builder takes a
                            // font in its constructor. Later fonts are added to it.
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable th) {
                            if (fd != null) {
                                try {
                                    fd.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                    }
                    // If this close throws an IOException, the font has already been added and is
                    // kept. The catch below then just moves on to the next font.
                    if (fd != null) {
                        fd.close();
                    }
                } catch (IOException e) {
                }
            }
            // No font could be loaded, so there is no family to build a typeface from.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            // The style comes from the nearest actual member rather than the raw target, so the
            // typeface's style matches a font in the family.
            return new Typeface.CustomFallbackBuilder(family).setStyle(
                    findClosestFontInFamily(family, style).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontInfo,
                                       Resources resources, int style) {
        try {
            FontFamily.Builder builder = null;
            // Entries load from their resource ids together with their variation settings. An
            // entry whose build throws an IOException is skipped, and any other exception makes
            // the method return null.
            for (FontResourcesParserCompat.FontFileResourceEntry variationFont : fontInfo.getEntries()) {
                try {
                    Font font =
                            new Font.Builder(resources, variationFont.getResourceId()).setWeight(
                                    variationFont.getWeight()).setSlant(
                                    variationFont.isItalic() ? 1 : 0).setTtcIndex(
                                    variationFont.getTtcIndex()).setFontVariationSettings(variationFont.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(
                    findClosestFontInFamily(family, style).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public Typeface createFromResource(Context context, Resources resources, int id, String str, int style) {
        try {
            // A one-font family. The typeface takes that font's own style, and the style argument
            // plays no part.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }
}
