/*
 * Builds a ContextOpenHelper from the configuration's context, name, callback, directory and
 * pattern.
 */
package app

public class ContextOpenHelperFactory : OpenHelper.Factory {
    override fun create(params: OpenHelper.Configuration): OpenHelper = params.run {
        ContextOpenHelper(context, name, callback,
                noBackupFilesDir, noCompressPattern)
    }
}
