// Stand-in for the scanning SDK's native-library extraction setting that o.NativeLibraryPolicy hands out per library name; no member of it is called.
package o;

public interface Extraction {
}
