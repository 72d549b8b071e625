/*
 * Drives the module's resources through a fully set-up Activity and prints each result to stdout.
 * It reads a string, colour, dimension and drawable, inflates a layout, looks a view up by id and
 * themes a Dialog. It has no assertions, so it fails only when a call throws.
 */
package com.anythink.sdk.core.example;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.anythink.sdk.core.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses the module's resources as an app's code does, in an Activity under Robolectric, and prints what came back.
 * Run it with: mvn -q test -Dtest=ResourcesExample
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources resources = activity.getResources();

        System.out.println("string  R.string.anythink_myoffer_feedback_submit = "
                + activity.getString(R.string.anythink_myoffer_feedback_submit));
        // %08X prints all eight ARGB hex digits, including the alpha byte.
        System.out.printf("color   R.color.anythink_color_40000000 = #%08X%n",
                activity.getColor(R.color.anythink_color_40000000));
        // getDimension returns the value already converted to pixels for the display.
        System.out.println("dimen   R.dimen.anythink_myoffer_splash_cta_height = "
                + resources.getDimension(R.dimen.anythink_myoffer_splash_cta_height) + "px");
        System.out.println("drawable R.drawable.anythink_core_icon_close = "
                + activity.getDrawable(R.drawable.anythink_core_icon_close));

        FrameLayout root = new FrameLayout(activity);
        // attachToRoot false uses root only for layout params, so the inflated view is not added
        // and root later holds just submit.
        View feedback = LayoutInflater.from(activity).inflate(R.layout.anythink_myoffer_feedback, root, false);
        System.out.println("layout  R.layout.anythink_myoffer_feedback inflated a "
                + feedback.getClass().getSimpleName());

        TextView submit = new TextView(activity);
        submit.setId(R.id.anythink_myoffer_feedback_tv_commit);
        // The int overload resolves the string resource rather than printing the number.
        submit.setText(R.string.anythink_myoffer_feedback_submit);
        root.addView(submit);
        // The content must be set before Activity.findViewById, which would otherwise return null
        // and make found.getId() throw.
        activity.setContentView(root);
        TextView found = activity.findViewById(R.id.anythink_myoffer_feedback_tv_commit);
        System.out.println("id      R.id." + resources.getResourceEntryName(found.getId()) + " found a view showing \""
                + found.getText() + "\"");

        // The style is passed as the dialog's theme.
        Dialog dialog = new Dialog(activity, R.style.anythink_myoffer_feedback_dialog);
        dialog.setContentView(R.layout.anythink_myoffer_feedback);
        // isShowing reports true only after show has run.
        dialog.show();
        System.out.println("style   R.style." + resources.getResourceEntryName(R.style.anythink_myoffer_feedback_dialog)
                + " themed a dialog that is showing: " + dialog.isShowing());
    }
}
