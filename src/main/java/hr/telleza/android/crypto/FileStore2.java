/*
 * Keeps a key in memory and reads, writes, deletes and renames named files in the app's private
 * file directory through Context. isValid treats a file as valid when load can read it, and verify
 * uses that check before renaming a file to a new name, replacing any file already at the target.
 * Failures in load, store and check surface as CryptoException with code -1.
 */
package hr.telleza.android.crypto;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import app.SecureStore;
import common.CryptoException;
import common.SecretChars;

public final class FileStore2
  implements SecureStore
{
  private SecretChars key;

  public FileStore2(char[] chars)
  {
    this.key = SecretChars.fromChars(chars);
  }

  @Override
  public final char[] getKey()
  {
    return this.key.toChars();
  }

  @Override
  public final boolean isValid(String name, Context context)
  {
    try
    {
      load(name, context);
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  @Override
  public final boolean check(String name, Context context)
    throws CryptoException
  {
    try
    {
      // Context.deleteFile returns false when no file with that name existed.
      return context.deleteFile(name);
    }
    catch (Exception e)
    {
      throw new CryptoException(-1, e);
    }
  }

  @Override
  public final byte[] load(String name, Context context)
    throws CryptoException
  {
    BufferedInputStream stream = null;
    try
    {
      stream = new BufferedInputStream(context.openFileInput(name));
      // The buffer is sized from available() before reading, and a single read call fills it.
      byte[] bytes = new byte[stream.available()];
      stream.read(bytes, 0, bytes.length);
      return bytes;
    }
    catch (Exception e)
    {
      throw new CryptoException(-1, e);
    }
    finally {
      if (stream != null)
        try
        {
          stream.close();
        }
        catch (IOException ignored)
        {
        }
    }
  }

  @Override
  public final boolean verify(String name, String newName, Context context)
  {
    if (!isValid(name, context))
      return false;
    try
    {
      File file = context.getFileStreamPath(name);
      // The target sits beside the source in the same directory, so only the file name changes.
      File target = new File(file.getParent(), newName);
      if (target.exists())
        context.deleteFile(newName);
      return file.renameTo(target);
    }
    catch (Exception ignored) {
    }
    return false;
  }

  @Override
  public final void store(byte[] data, String name, Context context)
    throws CryptoException
  {
    OutputStream stream = null;
    try
    {
      // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file with the same name.
      stream = new BufferedOutputStream(context.openFileOutput(name, 0));
      stream.write(data, 0, data.length);
      stream.flush();
      stream.close();
      return;
    }
    catch (Exception e)
    {
      throw new CryptoException(-1, e);
    }
    finally {
      if (stream != null)
        try
        {
          stream.close();
        }
        catch (IOException ignored)
        {
        }
    }
  }
}
