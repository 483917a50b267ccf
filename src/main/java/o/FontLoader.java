/*
 * Builds Typeface objects from font-provider results, from font-family resource entries, or from a
 * single font resource, choosing the member closest to a requested style. selectByStyle turns the
 * style bits into a target weight and italic flag, and selectByWeight scores each candidate
 * through a Matcher adapter. Provider streams and raw resources are copied to a temporary file,
 * loaded with Typeface.createFromFile, and the file is deleted on every path once it exists.
 * Typefaces built from family entries are recorded in a map keyed by the typeface's native handle.
 */
package o;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class FontLoader {

    /**
     * Maps a typeface's native handle to the family entry it was built from. It is filled only by
     * cacheFontInfo, and only for non-zero handles.
     */
    private ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> cache = new ConcurrentHashMap<>();

    // Style bit 1 selects bold (700) over normal (400) weight, bit 2 selects italic.
    private static <T> T selectByStyle(T[] array, int style, Matcher<T> matcher) {
        return selectByWeight(array, (style & 1) == 0 ? 400 : 700, (style & 2) != 0, matcher);
    }

    // Lower score is closer: weight distance counts double, a slant mismatch adds one.
    private static <T> T selectByWeight(T[] array, int weight, boolean italic, Matcher<T> matcher) {
        // Returns null for an empty array. Only a strictly lower score replaces the best, so ties
        // keep the earlier element. Example: for target 700 upright, a 400 upright entry scores
        // 300*2+0=600 and a 700 italic entry scores 0+1=1, so the italic bold wins.
        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (T current : array) {
            int score = (Math.abs(matcher.getWeight(current) - weight) * 2) + (matcher.isItalic(current) == italic ? 0 : 1);
            if (bestMatch == null || bestScore > score) {
                bestScore = score;
                bestMatch = current;
            }
        }
        return bestMatch;
    }

    // Reads the typeface's private native handle; 0 when it cannot be read.
    private static long nativeInstanceOf(Typeface typeface) {
        long instance = 0;
        if (typeface == null) {
            return 0;
        }
        try {
            // If the private field is missing or inaccessible, the handle stays 0 and the caller
            // caches nothing.
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            instance = ((Number) field.get(typeface)).longValue();
            return instance;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return instance;
        }
    }

    protected FontsContractCompat.FontInfo selectFont(FontsContractCompat.FontInfo[] fonts, int style) {
        // Adapts FontInfo's weight and italic flag to the Matcher, so the shared scoring picks the
        // closest provider font.
        return selectByStyle(fonts, style, new Matcher<FontsContractCompat.FontInfo>() {
            @Override
            public int getWeight(FontsContractCompat.FontInfo obj) {
                return weightOf(obj);
            }

            @Override
            public boolean isItalic(FontsContractCompat.FontInfo obj) {
                return italicOf(obj);
            }

            public int weightOf(FontsContractCompat.FontInfo font) {
                return font.getWeight();
            }

            public boolean italicOf(FontsContractCompat.FontInfo font) {
                return font.isItalic();
            }
        });
    }

    protected Typeface createFromStream(Context context, InputStream in) {
        // A temporary file is used because Typeface.createFromFile takes a path. Null means no
        // file could be made, and then there is nothing to delete.
        File tmpFontFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFontFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and the finally block still deletes the file.
            if (!TypefaceCompatUtil.copyToFile(tmpFontFile, in)) {
                return null;
            }
            return Typeface.createFromFile(tmpFontFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after every return and after a caught RuntimeException, so no temporary file is
            // left behind.
            tmpFontFile.delete();
        }
    }

    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal,
                                       FontsContractCompat.FontInfo[] fonts, int style) {
        // Returns null for an empty array before selecting, because selectFont would find nothing
        // and getUri would then be called on null.
        if (fonts.length <= 0) {
            return null;
        }
        InputStream inputStream = null;
        FontsContractCompat.FontInfo font = selectFont(fonts, style);
        try {
            // Only an IOException becomes null here. The stream is closed quietly in finally on
            // every path.
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    private FontResourcesParserCompat.FontFileResourceEntry selectFontEntry(FontResourcesParserCompat.FontFamilyFilesResourceEntry fontInfo, int style) {
        return selectByStyle(fontInfo.getEntries(), style, new Matcher<FontResourcesParserCompat.FontFileResourceEntry>() {
            @Override
            public int getWeight(FontResourcesParserCompat.FontFileResourceEntry obj) {
                return weightOf(obj);
            }

            @Override
            public boolean isItalic(FontResourcesParserCompat.FontFileResourceEntry obj) {
                return italicOf(obj);
            }

            public int weightOf(FontResourcesParserCompat.FontFileResourceEntry entry) {
                return entry.getWeight();
            }

            public boolean italicOf(FontResourcesParserCompat.FontFileResourceEntry entry) {
                return entry.isItalic();
            }
        });
    }

    public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontInfo, Resources resources, int style) {
        // Null when the family has no entries.
        FontResourcesParserCompat.FontFileResourceEntry entry = selectFontEntry(fontInfo, style);
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, entry.getResourceId(),
                                                 entry.getFileName(), style);
        // Records the family entry against the new typeface's native handle. A null typeface or an
        // unreadable handle gives 0 and leaves the cache unchanged.
        cacheFontInfo(typeface, fontInfo);
        return typeface;
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        // Same temporary-file steps as createFromStream, except that the bytes come from the
        // resource id.
        File tmpFontFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFontFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFontFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFontFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFontFile.delete();
        }
    }

    private void cacheFontInfo(Typeface t, FontResourcesParserCompat.FontFamilyFilesResourceEntry info) {
        long nativeInstance = nativeInstanceOf(t);
        if (nativeInstance != 0) {
            this.cache.put(nativeInstance, info);
        }
    }

    /**
     * Lets the one scoring routine read weight and slant from both FontInfo and
     * FontFileResourceEntry.
     */
    interface Matcher<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }
}
