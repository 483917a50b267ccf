/*
 * Converts a resource of type Z into a resource of type R using the given options.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
  Resource<R> transcode(Resource<Z> resource,
                        Options options);
}
