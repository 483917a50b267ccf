/*
 * A Comparator over ReadPipeline.ReadEntry objects that ranks each entry by the class recorded on
 * its target and subtracts the two ranks.
 */
package o;

import android.media.MediaCodec;

import java.util.Comparator;

public final class ReadOrderComparator implements Comparator {
    public final ReadScheduler delegate;

    // MediaCodec targets sort last, PreferredDecoder targets first, all others in between
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be ReadEntry instances; anything else fails the cast with a
        // ClassCastException.
        ReadPipeline.ReadEntry read = (ReadPipeline.ReadEntry) obj;
        ReadPipeline.ReadEntry read2 = (ReadPipeline.ReadEntry) obj2;
        ReadTarget target = read.getTarget();
        int i = 0;
        // Ranks are only 0, 1 or 2, so the difference stays within -2..2 and cannot overflow. For
        // example, MediaCodec against PreferredDecoder gives 2 - 0 = 2. Entries of equal rank
        // compare as 0.
        int rank = target.type == MediaCodec.class ? 2 : target.type == PreferredDecoder.class ? 0 : 1;
        ReadTarget target2 = read2.getTarget();
        if (target2.type == MediaCodec.class) {
            i = 2;
        } else if (target2.type != PreferredDecoder.class) {
            i = 1;
        }
        return rank - i;
    }

    public ReadOrderComparator(ReadScheduler readScheduler) {
        this.delegate = readScheduler;
    }
}
