package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for the photo preview library behind f.a.a.a (served by no registry here), written
 * from Tab3Frament's calls: l() makes a preview, F sets its context, G the images, H the index
 * shown first, I and J two button flags, and K shows images[index] full screen.
 */
public class a {
    private Context context;
    private List<String> images;
    private int index;

    public static a l() {
        return new a();
    }

    public void F(Context context) {
        this.context = context;
    }

    public void G(List<String> images) {
        this.images = images;
    }

    public void H(int index) {
        this.index = index;
    }

    /**
     * A button flag of the preview; this one shows no buttons.
     */
    public void I(boolean show) {
    }

    public void J(boolean show) {
    }

    public void K() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setContentDescription(images.get(index));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(context).load(images.get(index)).into(image);
        dialog.show();
    }
}
