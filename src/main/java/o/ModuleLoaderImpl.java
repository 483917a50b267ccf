/*
 * A DynamiteModule version policy that reads the local and remote module versions and picks
 * between them.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoaderImpl implements DynamiteModule.VersionPolicy {
  @Override
  public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
          DynamiteModule.VersionPolicy.IVersions moduleLoader) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
    result.localVersion = moduleLoader.zza(context, moduleId);
    result.remoteVersion = moduleLoader.zzb(context, moduleId, true);
    int localVersion = result.localVersion;
    // Both versions being 0 gives selection 0. Otherwise a tie or a newer local version picks
    // local (-1); for example, local 3 and remote 3 gives -1, and local 0 and remote 5 gives 1.
    if (localVersion != 0 || result.remoteVersion != 0) {
      if (localVersion >= result.remoteVersion) {
        result.selection = -1;
      } else {
        result.selection = 1;
      }
    } else {
      result.selection = 0;
    }

    return result;
  }
}
