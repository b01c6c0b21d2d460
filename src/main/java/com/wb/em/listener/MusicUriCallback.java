/*
 * Callback interface whose single method passes an android.net.Uri to the implementer.
 */
package com.wb.em.listener;

import android.net.Uri;

public interface MusicUriCallback {
    void musicUri(Uri uri);
}
