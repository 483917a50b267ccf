package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Static entry points that hand font fetching to the loader and fetcher classes.
 */
public class FontProvider {


  public static Typeface fetchFont(Context context,
                                   CancellationSignal cancellationSignal,
                                   FontEntry[] fonts) {
    // Loads one Typeface from the given font entries; the cancellation signal is passed through to
    // the loader.
    return TypefaceLoader.loadTypeface(context, cancellationSignal, fonts, 0);
  }

  /**
   * Fetches a font family result based on the given {@link FontRequest}.
   *
   * @param context a {@link Context}
   * @param request a {@link FontRequest}
   * @return a {@link FetchResult}
   * @throws PackageManager.NameNotFoundException if a package is not found
   */
  public static FetchResult fetchFontFamily(
          Context context,
          CancellationSignal cancellationSignal,
          FontRequest request) throws PackageManager.NameNotFoundException {
    // Name lookup failures from the loader propagate to the caller as NameNotFoundException.
    return FontFamilyLoader.loadFontFamily(context, request, cancellationSignal);
  }


  /**
   * Fetches a Typeface, either blocking or asynchronously.
   *
   * @param context application context
   * @param request  the downloadable font request
   * @param handler handler to be used for callbacks
   * @param callback callback to be called when fetch is finished
   */
  public static Typeface fetchFontWithCallback(Context context,
                                               FontRequest request,
                                               int timeoutInMillis,
                                               boolean isBlocking,
                                               int fallbackForImageFailure,
                                               Handler handler,
                                               ResultCallback callback) {
    // The callback is wrapped together with the handler, so results go through that handler rather
    // than the calling thread.
    HandlerCallback callbackWrapper = new HandlerCallback(callback, handler);
    // Only the blocking path receives fallbackForImageFailure; the asynchronous path ignores it.
    // Both paths get the same timeout.
    return isBlocking
        ? TypefaceFetcher.fetchTypefaceSync(context, request, callbackWrapper, timeoutInMillis,
        fallbackForImageFailure)
        : TypefaceFetcher.fetchTypefaceAsync(context, request, timeoutInMillis, callbackWrapper);
  }

  /**
   * Result of a font family fetch.
   */
  public static class FetchResult {
    private final FontEntry[] fonts;
    private final int statusCode;

    @Deprecated
    public FetchResult(int statusCode, FontEntry[] fonts) {
      this.statusCode = statusCode;
      this.fonts = fonts;
    }

    /**
     * Status code of the fetch.
     */
    public int getStatusCode() {
      return statusCode;
    }

    /**
     * Array of fonts represented with {@link FontEntry}.
     */
    public FontEntry[] getFonts() {
      return fonts;
    }

    /**
     * Factory for code in this package that calls the deprecated public constructor.
     */
    static FetchResult create(int statusCode,
                              FontEntry[] fonts) {
      return new FetchResult(statusCode, fonts);
    }
  }

  /**
   * FontEntry represents one font entry of a family.
   */
  public static class FontEntry {
    private final boolean italic;
    private final int resultCode;
    private final int weight;
    private final Uri uri;
    private final int ttcIndex;

    /**
     * @param uri uri of the result.
     * @param ttcIndex index of the result if it is ttc.
     * @param weight weight of the result.
     * @param italic Whether result item is italic. True if italic.
     * @param resultCode The result code.
     */
    @Deprecated
    public FontEntry(Uri uri, int ttcIndex,
                     int weight, boolean italic,
                     int resultCode) {
      this.uri = uri;
      this.ttcIndex = ttcIndex;
      this.weight = weight;
      this.italic = italic;
      this.resultCode = resultCode;
    }

    /**
     * Factory for code in this package that calls the deprecated public constructor.
     */
    static FontEntry create(Uri uri, int ttcIndex,
                            int weight,
                            boolean italic,
                            int resultCode) {
      return new FontEntry(uri, ttcIndex, weight, italic, resultCode);
    }

    public Uri getUri() {
      return uri;
    }

    /**
     * @return The index inside a TTC file.
     */
    public int getTtcIndex() {
      return ttcIndex;
    }

    /**
     * @return The weight value.
     */
    public int getWeight() {
      return weight;
    }

    /**
     * @return Whether italic or not.
     */
    public boolean isItalic() {
      return italic;
    }

    /**
     * @return The result code.
     */
    public int getResultCode() {
      return resultCode;
    }
  }

  /** A callback class for fetching Typeface asynchronously. */
  public static class ResultCallback {

    /**
     * Called when the fetch is successful.
     *
     * @param result The Typeface retrieved.
     */
    public void onTypefaceRetrieved(Typeface result) {}

    /**
     * Called when the fetch fails.
     *
     * @param reason the failure reason
     */
    public void onTypefaceRequestFailed(int reason) {}
  }
}
