/*
 * Pairs an open FileChannel with the FileLock held on it, for a file in the app's files directory.
 * The static open method creates the file if needed, takes an exclusive lock and wraps both.
 * Nothing here releases them, so whoever holds the instance must release the lock and close the
 * channel.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

final class NameTransformer2 {
    final FileChannel channel;

    final FileLock lock;

    private NameTransformer2(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    // Opens the named file in the app's files directory and locks it; returns null on failure.
    static NameTransformer2 open(Context context, String name) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            FileChannel opened = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            channel = opened;
            // FileChannel.lock blocks until no other process holds a lock on the file. It throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock.
            lock = opened.lock();
            return new NameTransformer2(opened, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // When lock() itself throws, lock is still null and only the channel is closed.
            // Failures during this cleanup are ignored so the method still returns null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
