/*
 * Allocatable object that can hand out an android.graphics.Path.
 */
package o;

import android.graphics.Path;

interface PathProvider extends Allocatable
{
  Path getPath();
}
