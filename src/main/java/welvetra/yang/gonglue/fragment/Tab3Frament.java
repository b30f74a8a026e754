/*
 * Pet photo album that shows images copied into App.getAlbumPath in a three-column grid, grouped
 * under one full-width date header per day. loadAlbums scans that directory on a background thread
 * and posts the built list back through topbar; both picker paths call it again after copying. The
 * add button calls showAdThenAction, and onPrimaryAction posts the dialog that chooses gallery or
 * camera. The edit button toggles editMode, which is copied into every item and shows delBtn. In
 * edit mode, taps select photos, and onClick deletes the selected files and drops date headers
 * left empty.
 */
package welvetra.yang.gonglue.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welvetra.yang.gonglue.App;
import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.ad.AdFragment;
import welvetra.yang.gonglue.adapter.AlbumAdapter;
import welvetra.yang.gonglue.entity.AlbumModel;
import welvetra.yang.gonglue.util.FileUtils;
import welvetra.yang.gonglue.util.PickerImageEngine;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.delBtn)
    ImageView delBtn;
    /**
     * Holds AlbumModel items of type 0 (date header) and type 1 (photo), in the order loadAlbums
     * builds.
     */
    private AlbumAdapter adapter;
    private QMUIAlphaImageButton editButton;
    /**
     * Starts false; besides the edit flag on items, it decides whether an item tap toggles
     * selection or takes the preview branch.
     */
    private boolean editMode;

    /**
     * Scans the album directory off the main thread, then hands the finished list to the adapter
     * through topbar.post, since the adapter and loading view must be touched on the main thread.
     * Items are rebuilt from the files on every call, so selection state on earlier models is not
     * carried over.
     */
    private void loadAlbums() {
        showLoading("请稍后...");
        new Thread() {
            @Override
            public void run() {
                super.run();

                File[] files = new File(App.getAlbumPath()).listFiles();
                Map<String, List<AlbumModel>> albumMap = new HashMap<>();
                for (File file : files) {
                    // The grouping key is the file's last-modified day, formatted as yyyy-MM-dd in
                    // the device's default time zone, so two photos changed on the same calendar
                    // day share one list.
                    long time = file.lastModified();
                    Date date = new Date(time);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStr = sdf.format(date);

                    AlbumModel albumModel = new AlbumModel();
                    albumModel.setDate(dateStr);
                    albumModel.setPath(file.getPath());
                    albumModel.setType(1);

                    if (albumMap.containsKey(dateStr)) {
                        albumMap.get(dateStr).add(albumModel);
                    } else {
                        List<AlbumModel> dayList = new ArrayList<>();
                        dayList.add(albumModel);
                        albumMap.put(dateStr, dayList);
                    }
                }

                // Newest date first
                List<Map.Entry<String, List<AlbumModel>>> days = new ArrayList<>(albumMap.entrySet());
                Collections.sort(days, new Comparator<Map.Entry<String, List<AlbumModel>>>() {
                    public int compare(Map.Entry<String, List<AlbumModel>> o1, Map.Entry<String, List<AlbumModel>> o2) {
                        // yyyy-MM-dd strings sort in the same order as the days they name, so
                        // comparing o2's key to o1's puts the most recent day first.
                        return o2.getKey().compareTo(o1.getKey());
                    }
                });

                // A date header item followed by that day's photos
                final List<AlbumModel> albumList = new ArrayList<>();
                for (Map.Entry<String, List<AlbumModel>> entry : days) {
                    AlbumModel dateAlbumModel = new AlbumModel();
                    dateAlbumModel.setType(0);
                    dateAlbumModel.setDate(entry.getKey());
                    // Each header is added directly before its day's photos; onClick relies on
                    // this order when it treats a header followed by another header, or by
                    // nothing, as empty.
                    albumList.add(dateAlbumModel);
                    albumList.addAll(entry.getValue());
                }

                topbar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setList(albumList);
                    }
                });
            }
        }.start();
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE and opens the gallery only when the callback reports all
     * requested permissions granted; otherwise a toast says the album cannot be reached. Up to
     * nine images are copied in, then the grid is reloaded once.
     */
    private void requestPermissionAndPick() {
        XXPermissions request = XXPermissions.with(getActivity());
        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantPermissions, boolean all) {
                FragmentActivity activity = getActivity();
                if (all) {
                    PictureSelectionModel picker = PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage());
                    picker.maxSelectNum(9);
                    picker.imageEngine(PickerImageEngine.getInstance());
                    picker.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                // getAlbumPath is concatenated without a separator, so it must end
                                // with one; each copy is named by the current time in
                                // milliseconds and its place in the pick.
                                FileUtils.copyFile(FileUtils.getMediaPath(media), App.getAlbumPath() + System.currentTimeMillis()
                                        + "_" + result.indexOf(media) + ".png");
                            }
                            loadAlbums();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    Toast.makeText(activity, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the camera, copies only the first returned image into the album directory under a name
     * made from the current time in milliseconds, then reloads the grid.
     */
    private void pickFromCamera() {
        PictureSelectionModel picker = PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage());
        picker.imageEngine(PickerImageEngine.getInstance());
        picker.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                FileUtils.copyFile(FileUtils.getMediaPath(result.get(0)), App.getAlbumPath() + System.currentTimeMillis()
                        + ".png");
                loadAlbums();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Index 0 is the gallery and any other index is the camera; the dialog is dismissed before
     * either path starts, so it is gone when the permission prompt or camera appears.
     */
    private void showPickerDialog() {
        String[] items = {"相册", "拍照"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity());
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    requestPermissionAndPick();
                } else {
                    pickFromCamera();
                }
            }
        });
        builder.create(R.style.QMUI_Dialog)
                .show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("宠物相册");
        editButton = topbar.addLeftImageButton(R.mipmap.album_edit_icon, R.id.qmui_topbar_item_left_back);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode does not clear isSel, so a photo selected earlier is still
                // selected, and would be deleted, the next time delBtn is pressed.
                editMode = !editMode;
                if (editMode) {
                    delBtn.setVisibility(View.VISIBLE);
                    editButton.setImageResource(R.mipmap.album_edit_finish);
                } else {
                    delBtn.setVisibility(View.GONE);
                    editButton.setImageResource(R.mipmap.album_edit_icon);
                }
                List<AlbumModel> data = adapter.getData();
                if (data != null) {
                    for (AlbumModel model : data) {
                        model.setEdit(editMode);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        topbar.addRightImageButton(R.mipmap.tab3_add_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdThenAction();
                    }
                });

        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Starts with null data; loadAlbums fills it later, and until then the empty view set
        // below is shown.
        adapter = new AlbumAdapter(null);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Photos take one column, date headers the whole row
                if (viewType == 1) {
                    return 1;
                }
                // 3 equals the span count given to the GridLayoutManager, so each date header
                // fills a whole row and starts a new one.
                return 3;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                AlbumModel albumModel = (AlbumModel) baseAdapter.getItem(position);
                // In edit mode only photos toggle selection and date headers ignore taps;
                // otherwise the tapped item's path becomes a one-element list used by the calls
                // that follow.
                if (editMode) {
                    if (albumModel.getType() == 1) {
                        albumModel.setSel(!albumModel.isSel());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    List<String> images = new ArrayList<>();
                    images.add(albumModel.getPath());
                    f.a.a.a config = f.a.a.a.l();
                    config.F(getActivity());
                    config.H(0);
                    config.G(images);
                    config.I(false);
                    config.J(false);
                    config.K();
                }
            }
        });
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        loadAlbums();
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * Posted to topbar's queue instead of shown directly, so the dialog opens on the main thread
     * after the current step returns.
     */
    @Override
    protected void onPrimaryAction() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                showPickerDialog();
            }
        });

    }

    /**
     * Deletes each selected photo's file and removes its item. It then walks the list from the
     * end, so removals do not shift indexes still to be checked, and drops headers left without
     * photos.
     */
    @OnClick({R.id.delBtn})
    public void onClick(View view) {
        List<AlbumModel> currentList = adapter.getData();
        List<AlbumModel> toDelList = new ArrayList<>();
        for (AlbumModel model : currentList) {
            if (model.isSel()) {
                toDelList.add(model);
            }
        }
        // With nothing selected, an error tip is shown on topbar and no file or item is touched.
        if (toDelList.size() == 0) {
            showErrorTip(topbar, "请选择需要删除的照片");
            return;
        }

        for (AlbumModel model : toDelList) {
            File file = new File(model.getPath());
            file.delete();
            currentList.remove(model);
        }
        // A date header with no photo left under it goes too
        for (int i = currentList.size() - 1; i >= 0; i--) {
            // Example: after deletion the list is [H1, H2, P]. At i=2, P is a photo and stays. At
            // i=1, H2 is followed by P and stays. At i=0, H1 is followed by the header H2 and is
            // removed, leaving [H2, P].
            if (currentList.get(i).getType() == 0 && (i == currentList.size() - 1 || currentList.get(i + 1).getType() == 0)) {
                currentList.remove(i);
            }
        }

        // Only date headers left: clear the list
        int count = 0;
        for (AlbumModel model : currentList) {
            if (model.getType() == 0) {
                count++;
            }
        }
        // An empty list also makes count equal size (0 == 0), so deleting the last photo hides
        // delBtn.
        if (count == currentList.size()) {
            currentList.clear();
            delBtn.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
