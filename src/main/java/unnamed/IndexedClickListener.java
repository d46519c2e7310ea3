package unnamed;

import android.view.View;

/**
 * A pop-up tile's button (kind 5): a tap runs the tile's action.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ToggleTile tile;
    public final int kind;

    public IndexedClickListener(ToggleTile tile, int kind) {
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        tile.toggle();
    }
}
