/*
 * Static helpers that create a ShortcutInfo.Builder for a context and id, and store the given
 * array reference in EditorInfo.contentMimeTypes without copying it.
 */
package app.model;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ShortcutHelper {

  public static ShortcutInfo.Builder createBuilder(Context context, String shortcutId) {
    return new ShortcutInfo.Builder(context, shortcutId);
  }

  public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {

    editorInfo.contentMimeTypes = mimeTypes;
  }
}
