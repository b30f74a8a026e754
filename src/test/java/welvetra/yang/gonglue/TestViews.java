/*
 * Helpers shared by the Robolectric tests. Every action on a view is followed by
 * ShadowLooper.idleMainLooper(), so that work posted to the main thread runs before the test reads
 * the screen. openTab and clickRow bring up the views the tests then inspect. find and texts walk
 * a view tree depth first, child by child, and dialogText reads the latest dialog through texts.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the tests do as a person would: wait for the screen, tap a row, read a dialog.
 */
final class TestViews {
    /**
     * Runs the main looper until done holds: the app's background threads post their results to it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of idling plus a 20 ms sleep, about 5 s in all. The sleep lets
        // background threads make progress, and the final assert fails the test if done still does
        // not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Taps the tab at index and returns the view of the fragment it shows.
     */
    static View openTab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Idling lets the fragment transaction started by the click commit before the fragment
        // list is read.
        ShadowLooper.idleMainLooper();
        // Returns the view of the first fragment that is not hidden and has a view, since other
        // tabs' fragments may still be added but hidden; gives null when none is.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * A tap, then the main looper runs: ButterKnife's debounced listeners take the next tap only
     * after that.
     */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * The first view under root that is of the type, or a TextView with the text.
     */
    static <T extends View> T find(View root, Object typeOrText) {
        // A Class matches by isInstance, so subclasses count. Anything else matches a TextView,
        // including Buttons and EditTexts, whose whole text equals it. The root is tested before
        // its children, so the first match in tree order wins.
        if (typeOrText instanceof Class ? ((Class<?>) typeOrText).isInstance(root)
                : root instanceof TextView && typeOrText.equals(((TextView) root).getText().toString())) {
            // The cast is unchecked: if the caller's T does not fit the found view, the
            // ClassCastException appears at the call site.
            return (T) root;
        }
        // A view that is not a ViewGroup skips the loop and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), typeOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void clickRow(RecyclerView list, int adapterPosition) {
        // Scrolls first so the row is laid out. findViewHolderForAdapterPosition gives null for a
        // position without a laid-out holder, which would throw on the next line.
        list.scrollToPosition(adapterPosition);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The texts shown by the latest dialog, such as a tip.
     */
    static String dialogText() {
        // getLatestDialog gives null when no dialog has been shown, so calling this before any
        // dialog throws.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static String texts(View view) {
        // Each TextView contributes its text plus a newline, in tree order; a group holding
        // TextViews "A" and "B" gives "A\nB\n". Views that are neither TextView nor ViewGroup give
        // "".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
