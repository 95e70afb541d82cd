/*
 * Holds a Uri with its own state: an l_2 lookup, a b_2 strategy that starts as v_2(23), an item
 * list that starts null, and an index that starts at 0.
 */
package media.playlist;

import C2.v_2;

import android.net.Uri;

import java.util.List;

import t.l_2;

import media.playlist.b_2;

public final class UriHolder {
    public final Uri uri;
    public final l_2 lookup = new l_2();
    public b_2 strategy = new v_2(23);
    public List items;
    public int index = 0; // 默认

    public UriHolder(Uri uri) {
        this.uri = uri;
    }
}
