package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (LitePal is not served here): see org.litepal.LitePal.
 */
public class LitePalSupport {
    /**
     * Inserts the model and sets its id, or updates its row when it already has one.
     */
    public boolean save() {
        return LitePal.save(this) > 0;
    }
}
