/*
 * Builds the launcher activity under Robolectric and waits until every card in recommWrap has a
 * photo loaded by Glide. It then walks the visible view tree, printing each non-empty text, and
 * renders the decor view into a PNG file.
 */
package com.fenletra.aimoquan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the stub server, launches the app's launcher screen, prints the texts it shows
 * and saves a picture of it to target/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * As a JUnit rule, the stub server starts before the test and stops after it.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void start() throws Exception {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ViewGroup recommWrap = activity.findViewById(R.id.recommWrap);
        // Each child of recommWrap is a group whose first child is the photo; a photo without a
        // GlideDrawable is still loading. An empty recommWrap passes at once, because the loop
        // never runs.
        TestServer.waitFor(() -> {
            for (int i = 0; i < recommWrap.getChildCount(); i++) {
                ImageView photo = (ImageView) ((ViewGroup) recommWrap.getChildAt(i)).getChildAt(0);
                if (!(photo.getDrawable() instanceof GlideDrawable)) {
                    return false;
                }
            }
            return true;
        });
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and draw paints the whole tree into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the output lists only words that are shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
