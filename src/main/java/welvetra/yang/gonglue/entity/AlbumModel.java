/*
 * Rows for a multi-type album list. getItemType returns type, so the adapter picks a header or a
 * photo layout for each row. edit and sel carry the selection state used for deletion.
 */
package welvetra.yang.gonglue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the album: type 0 is a date header, type 1 a photo.
 */
public class AlbumModel implements MultiItemEntity {
    /**
     * Read on header rows, as path is read on photo rows.
     */
    private String date;
    private String path;
    private int type;
    /**
     * edit marks that selection mode is on; sel marks that this photo is picked.
     */
    private boolean edit;
    private boolean sel;

    @Override
    public int getItemType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
