/*
 * Opens tab 1, taps the row at adapter position 2, and checks that a SimplePlayer Intent was
 * started. It then builds the player from that Intent. The player's title and video URI are
 * checked against the matching entry of VideoModel.getVideos(), and the VideoView must have been
 * started.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import welvetra.yang.gonglue.activty.SimplePlayer;
import welvetra.yang.gonglue.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void aTappedLessonPlaysItsVideoUnderItsName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = TestViews.openTab(activity, 1).findViewById(R.id.list);
        // Row 2 is expected to be video index 1 below, so adapter positions run one ahead of the
        // indexes of getVideos().
        TestViews.clickRow(list, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());

        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        VideoModel lesson = VideoModel.getVideos().get(1);
        assertEquals(lesson.name, ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTitleView().getText().toString());
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
        assertEquals("android.resource://welvetra.yang.gonglue/" + lesson.rawId, video.getVideoURIString());
        // START means start() was called during setup; Robolectric records the call without
        // decoding any video.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
