/*
 * Binds a writer, a value and write options together, so that a callback taking only a file can
 * write that value to whatever file it is handed.
 */
package app;

import java.io.File;

final class ConfiguredFileFilter<DataType> implements FileStore.RemoteActionCompatParcelizer
{
    
    private final FileDataWriter<DataType> injectables;
    private final DataType data;
    private final WriteOptions method;
    
    ConfiguredFileFilter( final FileDataWriter<DataType> injectables,  final DataType data,  final WriteOptions method) {
        this.injectables = injectables;
        this.data = data;
        this.method = method;
    }
    
    /**
     * The result is whatever writeTo returns, and nothing is caught here.
     */
    @Override
    public final boolean read(final File file) {
        return this.injectables.writeTo(this.data, file, this.method);
    }
}
