/*
 * start packs a title and a raw resource id into the intent. initView reads them back, builds an
 * android.resource URI and starts playback with standard media controls.
 */
package welvetra.yang.gonglue.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.base.BaseActivity;

/**
 * Plays a video of res/raw under its name.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String name, int rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_ui;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        // The controller lays play, pause and seek controls over the video.
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + getIntent().getIntExtra("rawId", 0)));
        video.start();
    }
}
