/*
 * Runnable entry point that runs its own show test through JUnit, prints each failure's trace and
 * exits with 0 on success or 1 otherwise. show builds First under Robolectric, prints the header
 * image's resource name, then one line per laid-out menu row.
 */
package com.beldevia.sadeghhedayat;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app: runs First under Robolectric and prints what its screen shows.
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        ImageView top = first.findViewById(R.id.top);
        System.out.println("header: " + first.getResources().getResourceEntryName(shadowOf(top.getDrawable()).getCreatedFromResId()));
        RecyclerView menu = first.findViewById(R.id.menu);
        // getChildCount covers only rows laid out on screen, not every adapter item.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // A row whose root is itself a TextView is printed as an ad; any other row is read
            // through its txtName and txtEmail children.
            System.out.println(row instanceof TextView ? "[ad] " + ((TextView) row).getText() : text(row, R.id.txtName) + " | " + text(row, R.id.txtEmail));
        }
    }

    CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
