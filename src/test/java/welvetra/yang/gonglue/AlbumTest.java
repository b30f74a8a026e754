/*
 * Tests the album tab against files written straight into App.getAlbumPath(). Each file's
 * last-modified time sets the day it is grouped under. openAlbum polls until the adapter holds the
 * expected row count. The tests cover the picker flow with storage access denied and then granted,
 * and edit mode with selection and deletion.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import welvetra.yang.gonglue.adapter.AlbumAdapter;
import welvetra.yang.gonglue.entity.AlbumModel;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private MainActivity activity;
    private View page;
    private RecyclerView list;

    /**
     * Writes three bytes and dates the file at noon of the given day; "2026-01-05" becomes
     * 2026-01-05 12:00 local time.
     */
    private static File photo(String path, String day) throws Exception {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00").getTime());
        return file;
    }

    private List<AlbumModel> openAlbum(int rows) throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        page = TestViews.openTab(activity, 2);
        list = page.findViewById(R.id.list);
        // The count includes one header per day, so two photos on two days give 4 rows.
        TestViews.waitFor(() -> ((AlbumAdapter) list.getAdapter()).getData().size() == rows);
        return ((AlbumAdapter) list.getAdapter()).getData();
    }

    private String row(AlbumModel model) {
        // Headers read as their date and photos as their file name, so rows compare as plain text.
        return model.getType() == 0 ? model.getDate() : new File(model.getPath()).getName();
    }

    @Test
    public void photosShowByDayNewestFirst() throws Exception {
        photo(App.getAlbumPath() + "a.png", "2026-01-05");
        photo(App.getAlbumPath() + "b.png", "2026-01-06");
        List<AlbumModel> rows = openAlbum(4);
        // Newest day first, and each header is followed by its photos.
        assertEquals("2026-01-06 b.png 2026-01-05 a.png", row(rows.get(0)) + " " + row(rows.get(1)) + " "
                + row(rows.get(2)) + " " + row(rows.get(3)));
        // The header at position 0 spans all 3 grid columns.
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager())
                .getSpanSizeLookup().getSpanSize(0));

        TestViews.clickRow(list, 1);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // Tapping photo row 1 opens a preview dialog whose ImageView describes itself by the
        // photo's full path.
        assertEquals(App.getAlbumPath() + "b.png", TestViews.find(preview.getWindow().getDecorView(), ImageView.class).getContentDescription());
    }

    private void chooseFromMenu(String item) {
        page.findViewById(R.id.topbar_right_btn).performClick();
        // Lets the menu dialog appear before its item is looked up.
        TestViews.idle();
        ((View) TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).getParent()).performClick();
        TestViews.idle();
    }

    @Test
    public void pickedPhotosAreCopiedIntoTheAlbum() throws Exception {
        openAlbum(0);
        // A device has shared storage; isExternalStorageManager() asks about the first one.
        ShadowEnvironment.addExternalDir("sdcard");
        // All-files access not allowed yet: the app op is at its default and the permission not granted.
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        chooseFromMenu("相册");
        // Without all-files access, choosing the album item ends in this toast.
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        chooseFromMenu("相册");
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo(activity.getCacheDir() + "/picked.jpg", "2026-01-05").getPath());
        // Calls the result listener that PictureSelector keeps in a static field, as a finished
        // pick would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // One picked photo gives a header row and a photo row.
        TestViews.waitFor(() -> ((AlbumAdapter) list.getAdapter()).getData().size() == 2);
        // The picked file sits outside the album, so the single file in the album is its copy.
        assertEquals(1, new File(App.getAlbumPath()).list().length);

        // PictureSelector takes a second request only 800 ms after the first.
        Thread.sleep(800);
        chooseFromMenu("拍照");
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedPhotosAreDeleted() throws Exception {
        photo(App.getAlbumPath() + "a.png", "2026-01-05");
        photo(App.getAlbumPath() + "b.png", "2026-01-06");
        photo(App.getAlbumPath() + "c.png", "2026-01-06");
        // Three photos on two days give two headers plus three photos, which is 5 rows.
        List<AlbumModel> rows = openAlbum(5);
        // The top bar's left button toggles edit mode, which shows the delete button.
        View edit = page.findViewById(R.id.qmui_topbar_item_left_back);
        View delete = page.findViewById(R.id.delBtn);
        edit.performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        TestViews.tap(delete);
        // Deleting with nothing selected only warns and keeps all three files.
        assertTrue(TestViews.dialogText().contains("请选择需要删除的照片"));
        assertEquals(3, new File(App.getAlbumPath()).list().length);

        // Clicks rows 0 to 2, which are the 01-06 header and its two photos.
        TestViews.clickRow(list, 0);
        TestViews.clickRow(list, 1);
        TestViews.clickRow(list, 2);
        TestViews.tap(delete);
        assertEquals("[a.png]", java.util.Arrays.toString(new File(App.getAlbumPath()).list()));
        // Both 01-06 photos are gone, along with their emptied header, which leaves a's header and
        // a.
        assertEquals("2026-01-05 a.png", row(rows.get(0)) + " " + row(rows.get(1)));

        // Leaving edit mode hides the delete button and clears each row's edit flag and selection
        // box.
        edit.performClick();
        // Lets the list rebind before the checkbox visibility is read.
        TestViews.idle();
        assertEquals(View.GONE, delete.getVisibility());
        assertFalse(rows.get(1).isEdit());
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sel).isShown());

        edit.performClick();
        // Picking the last photo and deleting it empties the list, which then shows its empty
        // hint.
        TestViews.clickRow(list, 1);
        TestViews.tap(delete);
        assertEquals(0, rows.size());
        assertTrue(TestViews.texts(list).contains("相册还是空的"));
    }
}
