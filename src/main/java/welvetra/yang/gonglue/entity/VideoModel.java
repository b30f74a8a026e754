/*
 * A fixed catalogue of three video lessons. Each pairs a title and description with a cover
 * drawable and a raw id, the same kind of id SimplePlayer.start takes.
 */
package welvetra.yang.gonglue.entity;

import java.util.ArrayList;
import java.util.List;

import welvetra.yang.gonglue.R;

/**
 * A video lesson: cover is a drawable id, rawId the video in res/raw.
 */
public class VideoModel {
    public String name;
    public String des;
    public int cover;
    public int rawId;

    public VideoModel(String name, String des, int cover, int rawId) {
        this.name = name;
        this.des = des;
        this.cover = cover;
        this.rawId = rawId;
    }

    public static List<VideoModel> getVideos() {
        // Returns a new list on every call, so callers may change it freely.
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("猫咪剪指甲", "一步步教你安全地给猫咪剪指甲", R.drawable.video_cover_1, R.raw.video_1));
        list.add(new VideoModel("狗狗定点排便", "训练狗狗在固定地点上厕所", R.drawable.video_cover_2, R.raw.video_2));
        list.add(new VideoModel("宠物刷牙", "每天刷牙，远离口腔疾病", R.drawable.video_cover_3, R.raw.video_3));
        return list;
    }
}
